/*
 * Runs a BaseBizAction as before(), doAction() and after() in that order, and turns either its
 * data or any thrown error into a CommonBizResult, so nothing propagates to the caller. Errors
 * fall into three groups. CommonBizException keeps its own code and message,
 * IllegalArgumentException maps to ILLEGAL_PARAMETERS, and anything else maps to SYSTEM_ERROR.
 * Each error is logged to the EMULATE logger.
 */
package com.ralrolia.saas.pos.common.emulate.template;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.enums.EmulateErrorCodes;
import com.ralrolia.saas.pos.common.emulate.request.BaseEmulateRequest;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseEmulateTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    /**
     * 动作执行
     */
    protected final <T extends BaseEmulateRequest, R> CommonBizResult<R> execute(BaseEmulateRequest request, BaseBizAction<R> bizAction, BizType bizType, ActionType actionType) {
        // Starts as an empty result so the catch blocks have an object to fill when before() or
        // doAction() throws.
        CommonBizResult<R> bizResult = new CommonBizResult<>();
        try {
            // doAction before
            bizAction.before();
            // do action
            R data = bizAction.doAction();
            // The success result exists before after() runs, so an exception from after() is
            // written onto this same object: success becomes false while the data stays set.
            bizResult = CommonBizResult.success(data);
            // do action after
            bizAction.after();
        } catch (CommonBizException ce) {
            bizResult.setErrorCode(ce.getErrorCode().getCode());
            bizResult.setErrorMsg(ce.getErrorMsg());
            bizResult.setSuccess(false);
            LoggerAsynUtil.error(ce, LOGGER, "消息处理业务异常");
        } catch (IllegalArgumentException iae) {
            // The exception message is passed through unchanged as the error message.
            bizResult.setErrorCode(EmulateErrorCodes.ILLEGAL_PARAMETERS.getCode());
            bizResult.setErrorMsg(iae.getMessage());
            bizResult.setSuccess(false);
            LoggerAsynUtil.error(iae, LOGGER, "消息处理参数校验异常");
        } catch (Throwable e) {
            // Throwable also catches Errors; getMessage() is null for a throwable created without
            // a message, so errorMsg can be null.
            bizResult.setErrorCode(EmulateErrorCodes.SYSTEM_ERROR.getCode());
            bizResult.setErrorMsg(e.getMessage());
            bizResult.setSuccess(false);
            LoggerAsynUtil.error(e, LOGGER, "消息处理异常");
        }

        return bizResult;
    }

}
