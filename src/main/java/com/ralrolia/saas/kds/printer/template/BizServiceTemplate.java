/*
 * Runs a request callback inside a wrapper that turns every outcome into a CommonBizResult. The
 * request gets an id, then before() and execute() run in that order. Any Throwable is mapped to an
 * error result and logged instead of being thrown.
 */
package com.ralrolia.saas.kds.printer.template;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BizServiceTemplate {

	private static final Logger LOGGER = LoggerFactory.getLogger(BizServiceTemplate.class);

	protected <Q extends BaseRequest, R> CommonBizResult<R> execute(Q request, ClientCallBack<R> callBack) {
		CommonBizResult<R> result;
		try {
			// Keeps a caller-supplied id and generates a random UUID only when the id is blank.
			request.setRequestId(StringUtil.defaultIfBlank(request.getRequestId(), UUIDUtil.generateRandomUUID()));
			callBack.before();
			R bizData = callBack.execute();
			result = CommonBizResult.success(bizData);
		} catch (Throwable e) {
			// Throwable also covers Errors, so a result is still returned; a null request fails
			// here as a system error.
			result = buildFailureResult(e);
			LoggerUtil.error(e, LOGGER, "execute error");
		}
		return result;
	}

	/**
	 * Business exceptions keep their own code and message. IllegalArgumentException keeps its
	 * message under ILLEGAL_PARAMETERS. Anything else gets the generic SYSTEM_ERROR code and
	 * message.
	 */
	private <R> CommonBizResult<R> buildFailureResult(Throwable e) {
		if (e instanceof CommonBizException) {
			CommonBizException ee = (CommonBizException) e;
			return CommonBizResult.error(ee.getErrorCodeStr(), ee.getErrorMsg());
		} else if (e instanceof IllegalArgumentException) {
			return CommonBizResult.error(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), e.getMessage());
		} else {
			return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), CommonErrorCode.SYSTEM_ERROR.getMsg());
		}
	}

}
