/*
 * Meta-annotation listing the String values that an annotated annotation type allows; SOURCE
 * retention drops it from compiled classes, and it applies only to annotation types.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.common.enums;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
public @interface StringDef {

    String[] value() default {};

}
