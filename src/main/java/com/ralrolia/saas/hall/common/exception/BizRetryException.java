/*
 * A CommonBizException subtype whose three constructors pass an ErrorCode, optionally with a cause
 * or a formatted message, straight to the parent.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.ErrorCode;

public class BizRetryException extends CommonBizException {

    public BizRetryException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizRetryException(Throwable throwable,ErrorCode errorCode) {
        super(throwable,errorCode);
    }

    public BizRetryException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode,errorMsg,params);
    }
}
