/*
 * Annotation for types that is kept at run time. ComponentProcessor scans for it alongside
 * Spring's Component and Service annotations, and value is an optional name that defaults to the
 * empty string.
 */
package com.alibaba.androidspring.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @see org.springframework.stereotype.Component
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Component {
    String value() default "";
}
