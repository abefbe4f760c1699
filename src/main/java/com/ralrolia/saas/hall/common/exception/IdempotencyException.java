/*
 * A CommonBizException subtype whose constructors forward to the parent. Besides the ErrorCode
 * forms, one also hands over a response object, and the last takes a raw code string instead of an
 * ErrorCode, passing a fixed false and null ahead of it.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.ErrorCode;

/**
 * 幂等性异常
 */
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

    public IdempotencyException(String errorCodeStr, String errorMsg, Object... params) {
        super(false, null, errorCodeStr, errorMsg, params);
    }
}
