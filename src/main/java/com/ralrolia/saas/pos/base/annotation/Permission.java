package com.ralrolia.saas.pos.base.annotation;

import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Description :  权限点注解</p>
 * 使用场景
 * 1-> 需要先登录
 * 2-> 需要指定权限
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Permission {

    /**
     * @return 权限值
     */
    AuthResourceEnum[] value() default {};

    /**
     * @return 兜底权限值
     */
    AuthResourceEnum fallback() default AuthResourceEnum.DEFAULT_PERMISSION_CODE;
}
