/*
 * Wraps a failure under the single code ErrCodes.SYSTEM_ERROR, with or without a cause and with a
 * choice of whether the stack trace is writable.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrCodes;

/**
 * 未知异常
 */
public class UnknownException extends CommonBizException {
    public UnknownException(String errorMessage) {
        super(ErrCodes.SYSTEM_ERROR, errorMessage);
    }

    /**
     * Always keeps a writable stack trace; the three-argument form lets the caller turn it off.
     */
    public UnknownException(String errorMessage, Throwable cause) {
        super(true, cause, ErrCodes.SYSTEM_ERROR, errorMessage, new Object[]{});
    }

    public UnknownException(String errorMessage, Throwable cause, boolean writableStackTrace) {
        super(writableStackTrace, cause, ErrCodes.SYSTEM_ERROR, errorMessage, new Object[]{});
    }
}
