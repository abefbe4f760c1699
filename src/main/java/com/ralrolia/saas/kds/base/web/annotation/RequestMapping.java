/*
 * Annotation kept at runtime so it can be read by reflection; on a type it gives the facade's
 * path, and on a method it gives that method's path.
 */
package com.ralrolia.saas.kds.base.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Path of a facade (on the interface) or of one of its methods; read at binding by
 * AbstractRpcHandlerManager.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestMapping {
    // Several paths may be given; the empty default gives none.
    String[] value() default {};

    // Free-text description, empty by default.
    String describe() default "";
}
