/*
 * Runtime retention lets reflection read this on loaded classes, and the target limits it to
 * fields, so a misplaced use fails at compile time.
 */
package com.alibaba.androidspring.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field injection by name (name(), else the field name), falling back to type.
 *
 * @see javax.annotation.Resource
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Resource {
    String name() default "";
}
