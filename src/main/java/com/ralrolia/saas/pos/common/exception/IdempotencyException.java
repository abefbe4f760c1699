/*
 * Exception for idempotency failures that reuses CommonBizException's code, message and level
 * handling.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrorCode;

public class IdempotencyException extends CommonBizException {

    private static final long serialVersionUID = 6577660443815985931L;

    public IdempotencyException(ErrorCode errorCode) {
        super(errorCode);
    }

    public IdempotencyException(Throwable throwable, ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public IdempotencyException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        super(response, errorCode, errorMsg, params);
    }

    /**
     * Passes false for writableStackTrace, so this string-code form captures no stack trace; the
     * other constructors capture one.
     */
    public IdempotencyException(String errorCodeStr, String errorMsg, Object... params) {
        super(false, null, errorCodeStr, errorMsg, params);
    }
}
