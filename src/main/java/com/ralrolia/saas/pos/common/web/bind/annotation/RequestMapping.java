/*
 * Kept at runtime so it can be read reflectively from interfaces and their methods; every member
 * defaults to empty.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口路径：标在接口上为前缀，标在方法上为子路径；调用方取第一个 value
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestMapping {

    // value is an array, and its empty default means no path segment is given.
    String[] value() default {};

    /**
     * 接口描述
     */
    String describe() default "";

    /**
     * 对外开放的路径
     */
    String openPath() default "";
}
