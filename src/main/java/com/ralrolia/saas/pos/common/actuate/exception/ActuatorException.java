/*
 * Business exception type for the actuate package that adds no state or behaviour of its own.
 * Every constructor passes its arguments unchanged to the matching CommonBizException constructor.
 * How error codes, messages, params and causes are kept is therefore decided in that superclass.
 */
package com.ralrolia.saas.pos.common.actuate.exception;

import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

public class ActuatorException extends CommonBizException {

    public ActuatorException(ErrorCode errorCode) {
        super(errorCode);
    }

    public ActuatorException(ErrorCode errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public ActuatorException(Throwable throwable, ErrorCode resultCode) {
        super(throwable, resultCode);
    }

    public ActuatorException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    /**
     * Takes the error code as a raw string instead of an ErrorCode constant.
     */
    public ActuatorException(String errorCodeStr, String errorMsg, Object... params) {
        super(errorCodeStr, errorMsg, params);
    }

    public ActuatorException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        super(response, errorCode, errorMsg, params);
    }

    public ActuatorException(Throwable throwable, Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        super(throwable, response, errorCode, errorMsg, params);
    }

    /**
     * The leading flag goes to the superclass along with the cause. The two flag-taking
     * constructors differ only in whether the code is an ErrorCode or a string.
     */
    public ActuatorException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg, Object... params) {
        super(writableStackTrace, cause, errorCode, errorMsg, params);
    }

    public ActuatorException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, Object... params) {
        super(writableStackTrace, cause, errorCodeStr, errorMsg, params);
    }
}
