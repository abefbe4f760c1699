/*
 * Gives actuator code its own business exception type. Every constructor passes its arguments
 * unchanged to the matching CommonBizException constructor and adds no state or behavior.
 * AbstractLifecycleActuator tells this type apart from other throwables and copies its error code
 * string and message into the module's status info. A lifecycle hook therefore throws it to report
 * a coded failure.
 */
package com.ralrolia.saas.kds.common.actuator.exception;

import com.ralrolia.saas.kds.prod.common.error.ErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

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
     * Accepts the error code as a plain string rather than as an ErrorCode.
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

    public ActuatorException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg, Object... params) {
        super(writableStackTrace, cause, errorCode, errorMsg, params);
    }

    public ActuatorException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, Object... params) {
        super(writableStackTrace, cause, errorCodeStr, errorMsg, params);
    }
}
