package com.ralrolia.saas.pos.amf.client.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 服务所在的业务领域
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DomainService {

    /**
     * The business domain of the service, and its description.
     */
    String domain() default "";

    String desc() default "";
}
