/*
 * Runs Bean Validation over request objects with one shared fail-fast Hibernate Validator.
 * validate(T) returns the violations, while baseRequestCheck and validate(Object) throw
 * IotBizValidateException with ILLEGAL_PARAMETERS when any constraint fails.
 */
package com.ralrolia.saas.iot.common.utils;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.error.IotCommonErrorCode;
import com.ralrolia.saas.iot.common.exception.IotBizValidateException;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.HibernateValidator;

public class ValidatorUtil {

    /**
     * failFast(true) stops at the first violation, so each returned set holds at most one entry.
     */
    private static Validator validator = Validation.byProvider(HibernateValidator.class).configure().failFast(true)
            .buildValidatorFactory().getValidator();

    /**
     * 按请求上的校验注解进行校验
     *
     * @param request 请求
     * @return 校验不通过的约束集合
     */
    public static <T extends IotBaseRequest> Set<ConstraintViolation<T>> validate(T request) {
        // baseRequestCheck reaches this overload, not validate(Object), because an IotBaseRequest
        // argument matches the more specific generic signature.
        Set<ConstraintViolation<T>> set = validator.validate(request);
        return set;
    }


    /**
     * 基础请求参数校验
     * @param baseRequest
     */
    public static void baseRequestCheck(IotBaseRequest baseRequest) {
        // 校验基础请求参数
        Set<ConstraintViolation<IotBaseRequest>> set = validate(baseRequest);

        /**
         * 返回给调用方的错误消息只返回第一个
         */
        if (set.size() > 0) {
            // Message templates are serialized as a JSON list, so a template 不能为空 gives
            // 请求参数不合法:["不能为空"]. Templates are raw, so {…} placeholders are not interpolated.
            throw new IotBizValidateException(IotCommonErrorCode.ILLEGAL_PARAMETERS, "请求参数不合法:" + JsonUtil.objectToJson(set.stream().map(ConstraintViolation::getMessageTemplate).collect(Collectors.toList())));
        }

    }

    /**
     * 参数校验
     * @param bean
     */
    public static void validate(Object bean) {
        // Works on any bean, not only IotBaseRequest, and builds the same failure message as
        // baseRequestCheck.
        Set<ConstraintViolation<Object>> set = validator.validate(bean);

        if (set.size() > 0) {
            throw new IotBizValidateException(IotCommonErrorCode.ILLEGAL_PARAMETERS, "请求参数不合法:" + JsonUtil.objectToJson(set.stream().map(ConstraintViolation::getMessageTemplate).collect(Collectors.toList())));
        }
    }
}
