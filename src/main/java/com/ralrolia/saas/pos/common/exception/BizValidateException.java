/*
 * Reports failed business validation. Constructors that take only a message tag it with
 * ErrCodes.INVALID_PARAMETER, while those given an ErrorCode keep that code. The halfError and
 * halfMonitor variants store both flags on CommonBizException. Every constructor here ends in a
 * path that captures the stack trace.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.error.ErrorCode;

/**
 * 业务校验异常
 */
public class BizValidateException extends CommonBizException {

    private static final long serialVersionUID = 8593003416365231489L;

    public BizValidateException(final ErrorCode errorCode) {
        super(errorCode);
    }

    public BizValidateException(final Throwable throwable, final ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public BizValidateException(final String errorMessage) {
        super(ErrCodes.INVALID_PARAMETER, errorMessage);
    }

    public BizValidateException(final Throwable throwable, final String errorMessage) {
        super(true, throwable, ErrCodes.INVALID_PARAMETER, errorMessage, new Object[0]);
    }

    /**
     * Both flags are stored as given, and the level is still taken from the code when it is a
     * LevelErrorCode.
     */
    public BizValidateException(ErrorCode errorCode, boolean halfError, boolean halfMonitor) {
        super(errorCode, halfError, halfMonitor);
    }

    public BizValidateException(final Throwable throwable, final ErrorCode errorCode, boolean halfError, boolean halfMonitor) {
        super(throwable, errorCode, halfError, halfMonitor);
    }

    public BizValidateException(ErrorCode errorCode, String errorMessage, boolean halfError, boolean halfMonitor) {
        super(errorCode, errorMessage, halfError, halfMonitor);
    }

    public BizValidateException(String errorMessage, boolean halfError, boolean halfMonitor) {
        super(ErrCodes.INVALID_PARAMETER, errorMessage, halfError, halfMonitor);
    }

    public BizValidateException(final Throwable throwable, final String errorMessage, boolean halfError, boolean halfMonitor) {
        super(true, throwable, ErrCodes.INVALID_PARAMETER, errorMessage, halfError, halfMonitor, new Object[0]);
    }

    /**
     * params fill MessageFormat placeholders in errorMsg, so (code, "table {0} busy", 5) gives
     * "table 5 busy"; with no params the text is kept literally.
     */
    public BizValidateException(final ErrorCode errorCode, final String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    public BizValidateException(final Throwable throwable, final ErrorCode errorCode, final String errorMsg, Object... params) {
        super(true, throwable, errorCode, errorMsg, params);
    }


}
