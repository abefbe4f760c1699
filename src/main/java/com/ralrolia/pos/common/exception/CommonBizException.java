/*
 * Every constructor ends in one of two base constructors, one keyed by ErrorCode and one by a raw
 * code string that can skip the stack trace. Getters resolve fallbacks: a blank code string gives
 * the ErrorCode's code, a blank message its message or "-", and getMessage returns that text.
 */
package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.ErrorCode;

import java.text.MessageFormat;

/**
 * 业务异常：错误码（或错误码字符串）加错误信息，信息可带 {0} 形式的参数
 */
public class CommonBizException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private ErrorCode errorCode;

    private String errorCodeStr;

    private String errorMsg;

    private Object response;

    public CommonBizException(ErrorCode errorCode) {
        this((Throwable) null, errorCode);
    }

    public CommonBizException(Throwable throwable, ErrorCode errorCode) {
        this(throwable, errorCode, null);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, Throwable throwable) {
        this(throwable, errorCode, errorMsg);
    }

    /**
     * Passing a single Throwable after the message picks the (ErrorCode, String, Throwable)
     * constructor instead, making it the cause rather than {0}.
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... params) {
        this((Throwable) null, errorCode, errorMsg, params);
    }

    /**
     * A Throwable, or a null literal, as first argument selects the Throwable constructor below
     * instead, leaving response unset.
     */
    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this((Throwable) null, errorCode, errorMsg, params);
        this.response = response;
    }

    public CommonBizException(Throwable throwable, ErrorCode errorCode, String errorMsg, Object... params) {
        super(null, throwable);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
    }

    /**
     * errorCode stays null here, so with a blank errorCodeStr getErrorCodeStr returns null and
     * getErrorMsg may return "-".
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
    }

    private static String format(String message, Object... params) {
        // With params, e.g. ("order {0} missing", 42) gives "order 42 missing"; a lone single
        // quote starts a quoted part and stops substitution after it.
        if (message == null || params == null || params.length == 0) {
            return message;
        }
        return MessageFormat.format(message, params);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeStr() {
        if (errorCodeStr != null && !errorCodeStr.trim().isEmpty()) {
            return errorCodeStr;
        }
        return errorCode != null ? errorCode.getCode() : null;
    }

    public String getErrorMsg() {
        if (errorMsg != null && !errorMsg.trim().isEmpty()) {
            return errorMsg;
        }
        return errorCode != null ? errorCode.getMsg() : "-";
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        return getErrorMsg();
    }
}
