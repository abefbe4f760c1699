/*
 * Unchecked exception that records an IotErrorCode or a raw code string, a message template with
 * optional MessageFormat parameters, an optional response object and an extension map. Every
 * constructor ends in one of two base forms taking a writable-stack-trace flag, except the
 * two-argument code-and-message form; the convenience constructors pass true when given an enum
 * and false when given a raw string. Getters resolve gaps when read: message, then the code's
 * message, then "-", and getMessage joins code and message with a comma.
 */
package com.ralrolia.saas.iot.common.exception;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class IotCommonException extends RuntimeException {

    /**
     * 错误码
     */
    private IotErrorCode errorCode;

    /**
     * 错误码
     */
    private String errorCodeStr;

    /**
     * 错误消息
     */

    private String errorMsg;

    public IotCommonException(IotErrorCode errorCode) {
        // errorMsg ends up null, so getErrorMsg falls back to the error code's message.
        this(null, errorCode);
    }

    public IotCommonException(Throwable throwable, IotErrorCode resultCode) {
        this(throwable, resultCode, null);
    }

    public IotCommonException(IotErrorCode errorCode, String errorMsg, Object... params) {
        this(null, errorCode, errorMsg, params);
    }

    public IotCommonException(String errorCodeStr, String errorMsg, Object... params) {
        // Passes false for writableStackTrace, so no stack trace is recorded for raw-string codes,
        // and errorCode remains null.
        this(false, null, errorCodeStr, errorMsg, params);
    }

    public IotCommonException(Object response, IotErrorCode errorCode, String errorMsg, Object... params) {
        this(null, response, errorCode, errorMsg, params);
    }

    public IotCommonException(Throwable throwable, IotErrorCode errorCode, String errorMsg, Object... params) {
        this(throwable, null, errorCode, errorMsg, params);
    }

    public IotCommonException(Throwable throwable, Object response, IotErrorCode errorCode, String errorMsg, Object... params) {
        this(true, throwable, errorCode, errorMsg, params);
        // Set after the chained call because nothing may run before this(...) in a delegating
        // constructor.
        this.response = response;
    }

    public IotCommonException(boolean writableStackTrace, Throwable cause, IotErrorCode errorCode, String errorMsg, Object... params) {
        // The superclass message is left null; the overridden getMessage composes the text
        // instead.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
    }

    public IotCommonException(boolean writableStackTrace,
                              Throwable cause,
                              String errorCodeStr,
                              String errorMsg, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
    }

    /**
     * Calls the implicit no-arg superclass constructor: no cause, writable stack trace, and the
     * message kept as given without formatting.
     */
    public IotCommonException(IotErrorCode errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Formats only when parameters exist, so a message without them keeps its braces and quotes;
     * "order {0} failed" with 7 becomes "order 7 failed".
     */
    private static String format(String message, Object... params) {
        if (params == null || params.length == 0) {
            return message;
        } else {
            return formatMessage(message, params);
        }

    }

    /**
     * A null template with parameters returns null here rather than reaching MessageFormat.
     */
    private static String formatMessage(String message, Object[] params) {
        boolean empty = (message == null || params == null || params.length == 0);
        if (empty) {
            return message;
        } else {
            return MessageFormat.format(message, params);
        }
    }

    public IotErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(IotErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        // Blank includes whitespace-only text, which also triggers the fallback to the error
        // code's message and then to "-".
        if (StringUtils.isNotBlank(errorMsg)) {
            return errorMsg;
        }
        if (errorCode != null) {
            return errorCode.getMsg();
        }
        return "-";
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * 响应内容(用于定位问题)
     */
    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public String getErrorCodeStr() {
        // Returns null when neither a non-blank string nor an error code is present.
        if (StringUtils.isNotBlank(errorCodeStr)) {
            return errorCodeStr;
        }
        if (errorCode != null) {
            return errorCode.getCode();
        }
        return null;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    @Override
    public String getMessage() {
        // E.g. code SYSTEM_ERROR with no own message yields "SYSTEM_ERROR," followed by that
        // enum's message.
        return getErrorCodeStr() + "," + getErrorMsg();
    }

    /**
     * Initialized per instance and exposed live through getExtInfo().
     */
    private Map<String, Object> extInfo = new HashMap<>();

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void putExtInfo(String key, Object value) {
        this.extInfo.put(key, value);
    }

    public Object getExtInfo(String key) {
        return extInfo.get(key);
    }
}
