/*
 * Runs Bean Validation through one validator built once from the default factory and shared by all
 * calls, and turns any violations into a BizValidateException with INVALID_PARAMETER whose message
 * lists each violation.
 */
package com.ralrolia.pos.client.util;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.BizValidateException;

import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

/**
 * <p/>
 * 验证工具类
 * <p/>
 */
public class Validator {

	private static final javax.validation.Validator validatorFactory = Validation.buildDefaultValidatorFactory()
			.getValidator();

	private static final char ERROR_INFO_LINK = ';';

	private static final char KEY_PREFIX = '[';

	private static final char KEY_SUFFIX = ']';

	/**
	 * 按分组校验请求对象，校验不通过时抛出异常
	 *
	 * @throws BizValidateException
	 */
	public static void validateRequest(Object request, Class<?>[] groups) throws BizValidateException {

		Set<ConstraintViolation<Object>> rsList;
		// Null or empty groups validate against the default group only.
		if (groups == null || groups.length == 0) {
			rsList = validatorFactory.validate(request);
		} else {
			rsList = validatorFactory.validate(request, groups);
		}
		handleError(rsList);
	}

	public static void handleError(Set<ConstraintViolation<Object>> rsList) {
		// A null or empty set returns without throwing. Each entry is written as ";[path]message",
		// so two violations give "[name]m1;[age]m2" once the leading ';' is removed; their order
		// follows the set's iteration.
		if (rsList != null && !rsList.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			Iterator<ConstraintViolation<Object>> iterator = rsList.iterator();
			while (iterator.hasNext()) {
				ConstraintViolation<Object> rs = iterator.next();
				builder.append(ERROR_INFO_LINK).append(KEY_PREFIX).append(rs.getPropertyPath()).
						append(KEY_SUFFIX).append(rs.getMessage());
			}
			// 去掉首个分隔符
			builder.deleteCharAt(0);
			throw new BizValidateException(CommonErrorCode.INVALID_PARAMETER, builder.toString());
		}
	}

	/**
	 * 参数校验
	 *
	 * @throws BizValidateException
	 */
	public static void validateParam(Object request) throws BizValidateException {
		Set<ConstraintViolation<Object>> rsList;
		// Unlike validateRequest, this always validates against the default group.
		rsList = validatorFactory.validate(request);
		handleError(rsList);
	}

}
