/*
 * Marks a field for boot-argument binding: on BootArgs fields the value is a command-line prefix,
 * and on bind-class fields it is a property key.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description 注释注入
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BootArg {
    String value() default "";
}
