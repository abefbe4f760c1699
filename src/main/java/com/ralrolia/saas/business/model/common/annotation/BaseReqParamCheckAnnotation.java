/*
 * Marks a class with the request source it belongs to and the check level for each id or operator
 * field. Runtime retention lets the settings be read by reflection. The type target means the
 * annotation can be placed on classes and other types only.
 */
package com.ralrolia.saas.business.model.common.annotation;

import com.ralrolia.saas.business.model.common.enums.RequestSourceEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  业务基本参入参检查注解，用于指定参数需要的检查
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME   )
public @interface BaseReqParamCheckAnnotation {

    // Has no default, so every use of the annotation must name a request source.
    RequestSourceEnum reqSource();

    /**
     * 用于指定检查级别
     */
    enum  IdCheckStyle{
        /**不做检查*/
        NONE,
        /**null和空串错误*/
        NOTBLANK,
        /**必须是有效的long的字符串*/
        FORCELONG,
        /**可以是空串，如果有值则必须是long字符串*/
        NULLORLONG
    }

    // Only shop id and brand id default to FORCELONG; every other field defaults to NONE unless
    // the annotation overrides it.
    IdCheckStyle shopIdCheckStyle() default IdCheckStyle.FORCELONG;
    IdCheckStyle saasShopIdCheckStyle() default IdCheckStyle.NONE;
    IdCheckStyle brandIdCheckStyle() default IdCheckStyle.FORCELONG;
    IdCheckStyle saasBrandIdCheckStyle() default IdCheckStyle.NONE;
    IdCheckStyle orgGroupIdCheckStyle() default IdCheckStyle.NONE;
    IdCheckStyle saasOrgGroupIdCheckStyle() default IdCheckStyle.NONE;
    IdCheckStyle deviceIdCheckStyle() default IdCheckStyle.NONE;
    IdCheckStyle operatorUserIdCheckStyle() default IdCheckStyle.NONE;
    IdCheckStyle operatorUserNameCheckStyle() default IdCheckStyle.NONE;

}
