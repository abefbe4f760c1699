package com.ralrolia.business.setting.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志中字符串取值对应的枚举
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TypeStringOperateLogAnnotation {

    /**
     * 取值枚举
     */
    Class<? extends Enum<?>> value();
}
