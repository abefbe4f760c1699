/*
 * Base runtime exception for business errors. It identifies the error either by an ErrorCode
 * object or by a raw code string, and carries a formatted message, an optional response object, a
 * MonitorLevelEnum level and the halfError and halfMonitor flags. The many public constructors all
 * funnel into a few full constructors. Those pass a null message to Throwable, format errorMsg
 * with MessageFormat when params are given, and set the level. The readers then resolve values
 * with fallbacks: getErrorCodeStr and getErrorMsg prefer the stored non-blank strings and
 * otherwise ask the ErrorCode, getLevel turns null into ERROR, and getMessage turns a null message
 * into an empty string.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import java.text.MessageFormat;

public class CommonBizException extends RuntimeException {

    private static final String EMPTY = "";
    private ErrorCode errorCode;

    /**
     * Set by the string-code constructors; getErrorCodeStr returns it when it is non-blank and
     * otherwise falls back to errorCode's code.
     */
    private String errorCodeStr;
    //异常信息
    private String errorMsg;

    //异常响应信息对象（后期定义的异常响应信息格式）
    private Object response;

    /**
     * Set during construction from a LevelErrorCode, from an explicit argument, or as ERROR. It
     * can end up null only when a constructor assigns a null level after delegating, and getLevel
     * covers that case.
     */
    private MonitorLevelEnum level;

    /**
     * 忽略异常
     */
    private boolean halfError;

    /**
     * 忽略监控
     */
    private boolean halfMonitor;

    public CommonBizException(ErrorCode errorCode) {
        this(null, errorCode);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg) {
        this(null, errorCode, errorMsg, new Object[0]);
    }

    /**
     * The level is assigned after delegation, so it replaces whatever fillLevel derived from the
     * code.
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, MonitorLevelEnum level) {
        this(null, errorCode, errorMsg, new Object[0]);
        this.level = level;
    }

    public CommonBizException(Throwable throwable, ErrorCode resultCode) {
        this(throwable, null, resultCode, null, new Object[0]);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... params) {
        this(null, errorCode, errorMsg, params);
    }


    /**
     * Passes false for writableStackTrace, so this string-code form captures no stack trace; every
     * ErrorCode form passes true.
     */
    public CommonBizException(String errorCodeStr, String errorMsg, Object... params) {
        this(false, null, errorCodeStr, errorMsg, params);
    }

    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg) {
        this(writableStackTrace, null, errorCodeStr, errorMsg, new Object[0]);
    }

    public CommonBizException(String errorCodeStr, String errorMsg, MonitorLevelEnum level) {
        this(true, null, errorCodeStr, errorMsg, level, new Object[0]);
    }

    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg, MonitorLevelEnum level) {
        this(writableStackTrace, null, errorCodeStr, errorMsg, level, new Object[0]);
    }

    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg, Object... params) {
        this(writableStackTrace, null, errorCodeStr, errorMsg, params);
    }

    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this(null, response, errorCode, errorMsg, params);
    }

    /**
     * Delegates with stack capture enabled, then stores the response once the chained constructor
     * returns.
     */
    public CommonBizException(Throwable throwable, Object response, String errorCodeStr, String errorMsg, Object... params) {
        this(true, throwable, errorCodeStr, errorMsg, params);
        this.response = response;
    }

    public CommonBizException(Throwable throwable, Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this(true, throwable, errorCode, errorMsg, params);
        this.response = response;
    }

    /**
     * 构造方法
     *
     * @param cause   导致抛出此异常的原因
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg, Object... params) {
        // Passes a null message to Throwable, which leaves the message text to getMessage. It also
        // enables suppression and lets the caller decide whether the stack trace is captured.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
        // A LevelErrorCode supplies its own level; any other code, including null, gives ERROR.
        fillLevel(errorCode);
    }

    /**
     * 构造方法
     *
     * @param cause   导致抛出此异常的原因
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
        // No ErrorCode exists on this path, so the level is always ERROR.
        fillLevel(null);
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, MonitorLevelEnum level, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
        // An explicit level replaces the derived one, and null falls back to ERROR.
        this.level = null == level ? MonitorLevelEnum.ERROR : level;
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        this(null, errorCode, errorMsg, halfError, halfMonitor, params);
    }

    public CommonBizException(String errorCodeStr, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        this(false, null, errorCodeStr, errorMsg, halfError, halfMonitor, params);
    }

    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        this(writableStackTrace, null, errorCodeStr, errorMsg, halfError, halfMonitor, params);
    }

    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        this(null, response, errorCode, errorMsg, halfError, halfMonitor, params);
    }

    public CommonBizException(Throwable throwable, Object response, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        this(true, throwable, errorCode, errorMsg, halfError, halfMonitor, params);
        this.response = response;
    }

    /**
     * 构造方法
     *
     * @param writableStackTrace
     * @param cause              导致抛出此异常的原因
     * @param errorCode          错误信息
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
        fillLevel(errorCode);
        // Both flags are stored as given; full constructors that take no flags leave them false.
        this.halfError = halfError;
        this.halfMonitor = halfMonitor;
    }

    /**
     * 构造方法
     *
     * @param writableStackTrace
     * @param cause              导致抛出此异常的原因
     * @param errorCodeStr       错误码code
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, boolean halfError, boolean halfMonitor, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
        fillLevel(null);
        this.halfError = halfError;
        this.halfMonitor = halfMonitor;
    }

    /**
     * 构造方法
     *
     * @param writableStackTrace
     * @param cause              导致抛出此异常的原因
     * @param errorCodeStr       错误码code
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg, MonitorLevelEnum level, boolean halfError, boolean halfMonitor, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
        this.level = null == level ? MonitorLevelEnum.ERROR : level;
        this.halfMonitor = halfMonitor;
        this.halfError = halfError;
    }

    /**
     * 构造方法
     *
     * @param errorCode 错误码
     */
    public CommonBizException(ErrorCode errorCode, boolean halfError, boolean halfMonitor) {
        this(null, errorCode, halfError, halfMonitor);
    }

    /**
     * 构造方法
     *
     * @param cause      导致抛出异常的原因
     * @param resultCode 错误码
     */
    public CommonBizException(Throwable cause, ErrorCode resultCode, boolean halfError, boolean halfMonitor) {
        // Passes a null response and a null message, so getErrorMsg later falls back to the code's
        // own message.
        this(cause, null, resultCode, null, halfError, halfMonitor, new Object[0]);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) {
        this(null, errorCode, errorMsg, halfError, halfMonitor, new Object[0]);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, MonitorLevelEnum level, boolean halfError, boolean halfMonitor) {
        this(null, errorCode, errorMsg, halfError, halfMonitor, new Object[0]);
        this.level = level;
    }

    public CommonBizException(String errorCodeStr, String errorMsg, MonitorLevelEnum level, boolean halfError, boolean halfMonitor) {
        this(true, null, errorCodeStr, errorMsg, level, halfError, halfMonitor, new Object[0]);
    }

    /**
     * Delegates through the string-code path, which sets errorCodeStr and a level of ERROR, and
     * only then stores errorCode. The level is not recomputed from this code, and getErrorCodeStr
     * still prefers a non-blank errorCodeStr over it.
     */
    public CommonBizException(Object response, ErrorCode errorCode, String errorCodeStr, String errorMsg, Object... params) {
        this(null, response, errorCodeStr, errorMsg, params);
        this.errorCode = errorCode;
    }

    private void fillLevel(ErrorCode errorCode) {
        if(errorCode instanceof LevelErrorCode) {
            this.level = ((LevelErrorCode)errorCode).getLevel();
        } else {
            this.level = MonitorLevelEnum.ERROR;
        }
    }

    /**
     * Formats only when params has at least one element. For example ("table {0} busy", 5) gives
     * "table 5 busy", whereas no params keeps "table {0} busy" literally, including any quotes
     * that MessageFormat would otherwise treat specially.
     */
    private static String format(final String message, final Object... params) {
        return (params == null || params.length == 0) ? message : formatMessage(message, params);
    }

    private static String formatMessage(final String message, final Object[] params) {
        // A null message is returned as null rather than being handed to MessageFormat.
        if (message == null || params == null || params.length == 0) {
            return message;
        }
        return MessageFormat.format(message, params);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Whitespace-only text counts as empty. The fallback is the ErrorCode's message, and "-" when
     * no ErrorCode is set.
     */
    public String getErrorMsg() {
        if (notEmptyString(errorMsg)) {
            return errorMsg;
        }
        return errorCode != null ? errorCode.getMsg() : "-";
    }

    public MonitorLevelEnum getLevel() {
        return (null != level) ? level : MonitorLevelEnum.ERROR;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    /**
     * A non-blank errorCodeStr wins; otherwise the ErrorCode's code is returned, or null when
     * neither exists.
     */
    public String getErrorCodeStr() {
        if (notEmptyString(errorCodeStr)) {
            return errorCodeStr;
        }
        return errorCode != null ? errorCode.getCode() : null;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    @Override
    public String getMessage() {
        // Replaces Throwable's message, which these constructors always pass as null, with
        // getErrorMsg. A null result, from an ErrorCode whose message is null, is mapped to "".
        return defaultString(getErrorMsg(), EMPTY);
    }

    /**
     * Trims before checking the length, so "  " is treated as empty.
     */
    private static boolean notEmptyString(String string) {
        return null != string && string.trim().length() > 0;
    }

    private static String defaultString(final String str, final String defaultStr) {
        return str == null ? defaultStr : str;
    }

    /**
     * Stored flag only; this class records it but never reads it itself.
     */
    public boolean isHalfError() {
        return halfError;
    }

    public void setHalfError(boolean halfError) {
        this.halfError = halfError;
    }

    public boolean isHalfMonitor() {
        return halfMonitor;
    }

    public void setHalfMonitor(boolean halfMonitor) {
        this.halfMonitor = halfMonitor;
    }
}
