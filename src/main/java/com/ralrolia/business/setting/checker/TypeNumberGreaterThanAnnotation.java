package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数字 + 大于注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TypeNumberGreaterThanAnnotation {

    /**
     * 值
     */
    String value() default "";
}
