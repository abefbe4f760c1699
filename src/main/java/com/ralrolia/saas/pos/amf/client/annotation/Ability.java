/*
 * Defines a runtime-retained method annotation that marks one method as a single ability, naming
 * its business domain and its supported business formats. Neither domain nor businessFormat has a
 * default, so every use must set both.
 */
package com.ralrolia.saas.pos.amf.client.annotation;

import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法级的能力 -> 一个方法只表示一个能力
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Ability {

    BizDomainEnum domain();

    String desc() default "";

    /**
     * 能力支持的业务版本
     * @see BusinessFormatEnum
     * @return businessFormats
     */
    BusinessFormatEnum[] businessFormat();
}
