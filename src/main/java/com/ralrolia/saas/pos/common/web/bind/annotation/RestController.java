/*
 * Marks a type as a request-handling controller, readable at runtime; value defaults to empty and
 * module to ModuleEnum.DEFAULT.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 只标识当前类为一个处理请求的控制器对象
 *
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RestController {

    String value() default "";

    String module() default ModuleEnum.DEFAULT;

}
