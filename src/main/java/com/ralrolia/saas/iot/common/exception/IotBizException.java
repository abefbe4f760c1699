/*
 * Unchecked business exception holding an IotErrorCode or a raw code string, a message template
 * with optional MessageFormat parameters, an optional response object and an extension map. The
 * constructors funnel into two base forms taking a writable-stack-trace flag; the convenience
 * constructors pass true on the enum path and false on the raw-string path. Missing parts are
 * filled at read time: a blank message falls back to the error code's message, and getMessage
 * joins code and message with a comma.
 */
package com.ralrolia.saas.iot.common.exception;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class IotBizException extends RuntimeException {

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

    public IotBizException(IotErrorCode errorCode) {
        // Leaves errorMsg null, so getErrorMsg later reports the error code's own message.
        this(null, errorCode);
    }

    public IotBizException(Throwable throwable, IotErrorCode resultCode) {
        this(throwable, resultCode, null);
    }

    public IotBizException(IotErrorCode errorCode, String errorMsg, Object... params) {
        this(null, errorCode, errorMsg, params);
    }

    /**
     * Passes false for writableStackTrace, so exceptions built from a raw code string carry no
     * stack trace, and errorCode stays null.
     */
    public IotBizException(String errorCodeStr, String errorMsg, Object... params) {
        this(false, null, errorCodeStr, errorMsg, params);
    }

    public IotBizException(Object response, IotErrorCode errorCode, String errorMsg, Object... params) {
        this(null, response, errorCode, errorMsg, params);
    }

    public IotBizException(Throwable throwable, IotErrorCode errorCode, String errorMsg, Object... params) {
        this(throwable, null, errorCode, errorMsg, params);
    }

    public IotBizException(Throwable throwable, Object response, IotErrorCode errorCode, String errorMsg, Object... params) {
        this(true, throwable, errorCode, errorMsg, params);
        // Assigned after the chained call because a delegating constructor cannot run statements
        // before this(...).
        this.response = response;
    }

    public IotBizException(boolean writableStackTrace, Throwable cause, IotErrorCode errorCode, String errorMsg, Object... params) {
        // The superclass message stays null; getMessage is overridden to build the text from code
        // and message instead.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
    }

    public IotBizException(boolean writableStackTrace,
                           Throwable cause,
                           String errorCodeStr,
                           String errorMsg, Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
    }

    /**
     * Uses the implicit no-arg superclass constructor, so there is no cause, the stack trace is
     * writable and the message is stored without formatting.
     */
    public IotBizException(IotErrorCode errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * MessageFormat runs only when parameters are given, so a message without them keeps braces
     * and single quotes literally; e.g. "device {0} offline" with "A1" becomes "device A1
     * offline".
     */
    private static String format(String message, Object... params) {
        if (params == null || params.length == 0) {
            return message;
        } else {
            return formatMessage(message, params);
        }

    }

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
        // Blank covers null, empty and whitespace-only text; the order is own message, then the
        // error code's message, then "-".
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
        // For new IotBizException("E1", "bad {0}", "id") this yields "E1,bad id"; with neither
        // code nor message it yields "null,-".
        return getErrorCodeStr() + "," + getErrorMsg();
    }

    /**
     * getExtInfo() hands out this live map, so callers' changes are visible on the exception.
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
