/*
 * Signals a failed parameter check. Constructors that take only a message tag it with
 * ErrCodes.INVALID_PARAMETER, the ErrorCode forms use the given code, and all other handling comes
 * from CommonBizException.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.error.ErrorCode;

/**
 * 参数校验异常
 */
public class ArgumentException extends CommonBizException {

    public ArgumentException(String errorMessage) {
        super(ErrCodes.INVALID_PARAMETER, errorMessage);
    }

    public ArgumentException(String errorMessage, Throwable cause) {
        super(true, cause, ErrCodes.INVALID_PARAMETER, errorMessage, new Object[0]);
    }

    /**
     * Lets the caller skip stack capture; the two-argument cause form always captures it.
     */
    public ArgumentException(String errorMessage, Throwable cause, boolean writableStackTrace) {
        super(writableStackTrace, cause, ErrCodes.INVALID_PARAMETER, errorMessage, new Object[0]);
    }

    public ArgumentException(final ErrorCode errorCode, final String errorMsg) {
        super(null, errorCode, errorMsg, new Object[0]);
    }

    public ArgumentException(final ErrorCode errorCode) {
        super(null, errorCode);
    }

}
