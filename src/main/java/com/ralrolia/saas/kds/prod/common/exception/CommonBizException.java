/*
 * Business exception carrying either an ErrorCode or a plain string code, a message filled from
 * optional parameters, a monitor level and an optional response object. Every convenience
 * constructor funnels into one of the two constructors that take writableStackTrace. The getters
 * then fall back from the explicit message or string code to the ErrorCode's own values, and
 * getMessage reports that resolved text.
 */
package com.ralrolia.saas.kds.prod.common.exception;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.error.ErrorCode;
import com.ralrolia.saas.kds.prod.common.error.LevelErrorCode;

import java.text.MessageFormat;

/**
 * KDS 业务异常，与 com.ralrolia.saas.pos.common.exception.CommonBizException 同形，
 * 错误码取 KDS 的 ErrorCode，级别取 KDS 的 MonitorLevelEnum。
 */
public class CommonBizException extends RuntimeException {

    private ErrorCode errorCode;

    /**
     * Set only by the string-code constructors. getErrorCodeStr prefers it over errorCode whenever
     * it is not blank.
     */
    private String errorCodeStr;

    //异常信息
    private String errorMsg;

    //异常响应信息对象
    private Object response;

    private MonitorLevelEnum level;

    public CommonBizException(ErrorCode errorCode) {
        // A null followed by an ErrorCode resolves to the Throwable constructor, so no cause is
        // attached and no custom message is set.
        this(null, errorCode);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg) {
        this(null, errorCode, errorMsg, new Object[0]);
    }

    public CommonBizException(Throwable throwable, ErrorCode resultCode) {
        this(throwable, null, resultCode, null, new Object[0]);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... params) {
        this(null, errorCode, errorMsg, params);
    }

    public CommonBizException(String errorCodeStr, String errorMsg, Object... params) {
        // The only path that passes writableStackTrace false, so exceptions built from a string
        // code carry no stack trace. Every ErrorCode path passes true.
        this(false, null, errorCodeStr, errorMsg, params);
    }

    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this(null, response, errorCode, errorMsg, params);
    }

    public CommonBizException(Throwable throwable, Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this(true, throwable, errorCode, errorMsg, params);
        // Assigned after delegation because a this(...) call must come first. This chain is the
        // only one that ever sets response.
        this.response = response;
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg, Object... params) {
        // Passes a null message to the superclass; getMessage is overridden to report the resolved
        // text instead.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
        // The level comes from a LevelErrorCode. Any other code, or a null code, gives ERROR.
        this.level = errorCode instanceof LevelErrorCode ? ((LevelErrorCode) errorCode).getLevel() : MonitorLevelEnum.ERROR;
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
        this.level = MonitorLevelEnum.ERROR;
    }

    private static String format(String message, Object... params) {
        // Without parameters the text is kept verbatim, so braces in it stay literal. With
        // parameters, "dish {0} gone" and "A" give "dish A gone", and single quotes act as
        // MessageFormat quoting.
        if (params == null || params.length == 0 || message == null) {
            return message;
        }
        return MessageFormat.format(message, params);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeStr() {
        if (errorCodeStr != null && errorCodeStr.trim().length() > 0) {
            return errorCodeStr;
        }
        return errorCode != null ? errorCode.getCode() : null;
    }

    public String getErrorMsg() {
        if (errorMsg != null && errorMsg.trim().length() > 0) {
            return errorMsg;
        }
        // A blank or null message falls back to the code's message, or to "-" when there is no
        // ErrorCode, as with the string-code constructors.
        return errorCode != null ? errorCode.getMsg() : "-";
    }

    public MonitorLevelEnum getLevel() {
        return (null != level) ? level : MonitorLevelEnum.ERROR;
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        String msg = getErrorMsg();
        // Never returns null, unlike getErrorMsg, which passes on whatever the ErrorCode's message
        // holds.
        return msg == null ? "" : msg;
    }
}
