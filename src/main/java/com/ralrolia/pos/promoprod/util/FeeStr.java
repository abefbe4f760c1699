package com.ralrolia.pos.promoprod.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要由 FeeStrTrans 将金额字段转换到对应 Str 字段的类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FeeStr {
    /**
     * 开启操作，默认true
     */
    boolean openTrans() default true;
}
