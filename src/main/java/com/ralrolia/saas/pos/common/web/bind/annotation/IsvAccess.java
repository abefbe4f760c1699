/*
 * Runtime-visible marker with no attributes for classes and methods; code that reads it by
 * reflection decides its effect.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IsvAccess {

}
