/*
 * Validation exception built on IotCommonException; constructors forward their arguments, and the
 * cause-taking one moves the cause to the front as the superclass expects.
 */
package com.ralrolia.saas.iot.common.exception;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

public class IotBizValidateException extends IotCommonException {

    public IotBizValidateException(IotErrorCode errorCodeEnum) {
        super(errorCodeEnum);
    }

    public IotBizValidateException(IotErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    public IotBizValidateException(String errorCode, String errorMsg, Object... params) {
        // A raw code string reaches the superclass path that turns off the stack trace.
        super(errorCode, errorMsg, params);
    }

    public IotBizValidateException(IotErrorCode errorCodeEnum, Throwable cause, String errorMsg, Object... params) {
        super(cause, errorCodeEnum, errorMsg, params);
    }
}
