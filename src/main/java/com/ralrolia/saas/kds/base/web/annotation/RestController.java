/*
 * Runtime-retained annotation for types that carries a string value and a ModuleEnum, so code can
 * read both reflectively.
 */
package com.ralrolia.saas.kds.base.web.annotation;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface RestController {
    String value() default "";
    /**
     * If module is not set, it falls back to ModuleEnum.DEFAULT.
     */
    ModuleEnum module() default ModuleEnum.DEFAULT;
}
