/*
 * A runtime exception for the order SDK that carries a string error code, an optional ErrorCode,
 * and a detail message. Its constructors take the code and message from the ErrorCode itself, or
 * take a message template that is filled in with MessageFormat when parameters are given.
 * getMessage joins four pieces into one diagnostic line: the Throwable message, the code, the enum
 * text, and the detail message. fillInStackTrace is overridden, so no call stack is recorded when
 * an instance is built.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.exception;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.error.ErrorCode;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;

/**
 * 通用异常类
 */
public class AlscPosOrderSDKException extends RuntimeException {
    private static final long serialVersionUID = -4974975951835180091L;

    /**
     * 异常错误码
     */
    private ErrorCode errorCodeEnum;
    private String errorCode;

    /**
     * 异常错误描述
     */
    private String errorMsg;

    public AlscPosOrderSDKException() {
    }

    /**
     * Every constructor that takes an ErrorCode calls getCode on it, so passing null throws
     * NullPointerException.
     */
    public AlscPosOrderSDKException(ErrorCode errorCodeEnum) {
        this.errorCodeEnum = errorCodeEnum;
        this.errorCode = errorCodeEnum.getCode();
        this.errorMsg = errorCodeEnum.getMsg();
    }

    /**
     * The template is formatted only when params is non-empty. For example, "amount {0} invalid"
     * with 5 gives "amount 5 invalid".
     */
    public AlscPosOrderSDKException(ErrorCode errorCodeEnum, String errorMsg, Object... params) {
        this.errorCodeEnum = errorCodeEnum;
        this.errorCode = errorCodeEnum.getCode();
        this.errorMsg = msgFormat(errorMsg, params);
    }

    /**
     * These constructors leave errorCodeEnum null, so getMessage adds no enum text.
     */
    public AlscPosOrderSDKException(String errorCode, String errorMsg, Object... params) {
        this.errorCode = errorCode;
        this.errorMsg = msgFormat(errorMsg, params);
    }

    /**
     * super(cause) sets Throwable's own message to cause.toString(), and getMessage puts that text
     * first.
     */
    public AlscPosOrderSDKException(ErrorCode errorCodeEnum, Throwable cause) {
        super(cause);
        this.errorCodeEnum = errorCodeEnum;
        this.errorCode = errorCodeEnum.getCode();
        this.errorMsg = errorCodeEnum.getMsg();
    }

    public AlscPosOrderSDKException(ErrorCode errorCodeEnum, Throwable cause, String errorMsg, Object... params) {
        super(cause);
        this.errorCodeEnum = errorCodeEnum;
        this.errorCode = errorCodeEnum.getCode();
        this.errorMsg = msgFormat(errorMsg, params);
    }

    public AlscPosOrderSDKException(String errorCode, Throwable cause, String errorMsg, Object... params) {
        super(cause);
        this.errorCode = errorCode;
        this.errorMsg = msgFormat(errorMsg, params);
    }

    /**
     * With null or empty params the text is returned untouched, so braces stay literal. With
     * params, MessageFormat also treats single quotes as quoting.
     */
    private String msgFormat(String errorMsg, Object[] params) {
        if (null != params && params.length > 0) {
            return MessageFormat.format(errorMsg, params);
        } else {
            return errorMsg;
        }
    }

    /**
     * Suppose the enum code is E01, the enum text is "bad" and errorMsg is "BAD". The result is "
     * 异常原因:E01|bad", because a detail message that equals the enum text ignoring case is skipped.
     */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder(200);
        if (super.getMessage() != null) {
            sb.append(super.getMessage());
        }
        sb.append(" 异常原因:");
        sb.append(getErrorCode());
        if (getErrorCodeEnum() != null) {
            sb.append("|").append(getErrorCodeEnum().getMsg());
        }
        if ( StringUtils.isNotBlank(errorMsg)
                && !StringUtils.equalsIgnoreCase(errorMsg, getErrorCodeEnum() != null ? getErrorCodeEnum().getMsg() : "") ) {
            sb.append("|");
            sb.append(errorMsg);
        }
        return sb.toString();
    }

    /**
     * Returning this without calling super skips the stack walk, so getStackTrace yields an empty
     * array.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }

    public ErrorCode getErrorCodeEnum() {
        return errorCodeEnum;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Each setter changes one field only. Setting the enum does not refresh errorCode or errorMsg.
     */
    public void setErrorCodeEnum(ErrorCode errorCodeEnum) {
        this.errorCodeEnum = errorCodeEnum;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
