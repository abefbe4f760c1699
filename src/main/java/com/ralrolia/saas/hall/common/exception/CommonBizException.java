/*
 * Runtime exception that carries either an ErrorCode or a raw code string, plus an optional
 * formatted message and response object. Every constructor passes a null message to the
 * superclass, so getMessage is overridden to return the stored message, or the enum's message when
 * none was stored.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.ErrorCode;

import java.text.MessageFormat;

/**
 * 业务异常基类
 */
public class CommonBizException extends RuntimeException {

    private ErrorCode errorCode;

    private String errorCodeStr;

    private String errorMsg;

    private Object response;

    public CommonBizException(ErrorCode errorCode) {
        this(null, errorCode, null);
    }

    public CommonBizException(Throwable throwable, ErrorCode errorCode) {
        this(throwable, errorCode, null);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... params) {
        this(null, errorCode, errorMsg, params);
    }

    /**
     * Main constructor; the shorter ones delegate here with a null cause or an empty params array.
     */
    public CommonBizException(Throwable throwable, ErrorCode errorCode, String errorMsg, Object... params) {
        super(null, throwable);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
    }

    /**
     * Delegates first and only then stores the response, because a this() call must be the first
     * statement.
     */
    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this(null, errorCode, errorMsg, params);
        this.response = response;
    }

    /**
     * With writableStackTrace false no stack trace is filled in, which makes the throw cheaper;
     * errorCode stays null, so the getters rely on errorCodeStr and errorMsg.
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
    }

    /**
     * Formats only when params are given: ("item {0} missing", "A1") gives "item A1 missing"; with
     * no params the text comes back unchanged, so braces stay literal.
     */
    private static String format(String message, Object... params) {
        return (message == null || params == null || params.length == 0) ? message : MessageFormat.format(message, params);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * The raw code string wins over the enum's code; if both are null the result is null.
     */
    public String getErrorCodeStr() {
        return errorCodeStr != null ? errorCodeStr : (errorCode != null ? errorCode.getCode() : null);
    }

    public String getErrorMsg() {
        return errorMsg != null ? errorMsg : (errorCode != null ? errorCode.getMsg() : null);
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        return getErrorMsg();
    }
}
