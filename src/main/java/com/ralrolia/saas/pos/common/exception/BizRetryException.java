/*
 * Business exception carrying an ErrorCode. Each constructor passes its arguments unchanged to
 * CommonBizException, so message formatting, level and stack trace follow that class.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrorCode;

public class BizRetryException extends CommonBizException {

    public BizRetryException(final ErrorCode errorCode) {
       super(errorCode);
    }

    public BizRetryException(final Throwable throwable, final ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public BizRetryException(final ErrorCode errorCode, final String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }
}
