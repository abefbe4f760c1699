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
     * Fields in an annotation body are implicit constants, not elements, so this annotation takes
     * no arguments.
     */
    String domain = null;

    String desc = "";
}
