/*
 * A CommonBizException subtype for rejected input. Every constructor forwards to the parent, and
 * the two that take only a message, with or without a cause, supply
 * CommonErrorCode.ILLEGAL_PARAMETER themselves so callers need not choose a code.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.CommonErrorCode;
import com.ralrolia.saas.hall.common.error.ErrorCode;

/**
 * 参数校验异常
 */
public class BizValidateException extends CommonBizException {

    /**
     * A fixed serialization id keeps serialized instances readable while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 8593003416365231489L;

    public BizValidateException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizValidateException(Throwable throwable, ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public BizValidateException(String errorMessage) {
        super(CommonErrorCode.ILLEGAL_PARAMETER,errorMessage);
    }
    public BizValidateException(Throwable throwable,String errorMessage) {
        super(CommonErrorCode.ILLEGAL_PARAMETER,errorMessage, throwable);
    }

    public BizValidateException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    public BizValidateException(Throwable throwable,ErrorCode errorCode, String errorMsg, Object... params) {
        super(throwable,errorCode, errorMsg, params);
    }
}
