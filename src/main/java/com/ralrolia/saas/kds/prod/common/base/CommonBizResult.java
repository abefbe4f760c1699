/*
 * A generic service-call result that carries a payload of type T, an extension map, an extra error
 * object, and the success flag and error code and message set through inherited setters. The
 * static success factories set the flag to true and store the data, plus an optional extension
 * map. The error factories set the flag to false and copy a code and message, either as plain
 * strings or from an ErrorCode, again with an optional extension map.
 */
package com.ralrolia.saas.kds.prod.common.base;

import com.ralrolia.saas.kds.prod.common.error.ErrorCode;

import java.util.HashMap;
import java.util.Map;

public class CommonBizResult<T> extends BaseResult{

    private static final long serialVersionUID = -5226017838665554500L;

    private T data;

    /**
     * Starts as an empty HashMap so putExtInfo works on a new instance. setExtInfo stores the
     * caller's map reference, so later puts write into that map, and a null map makes putExtInfo
     * throw NullPointerException.
     */
    private Map<String, Object> extInfo = new HashMap<>();

    /**
     * None of the factories set this; it is filled only through setErrorData.
     */
    private Object errorData;

    public CommonBizResult() {
    }

    /**
     * Stores the payload only and leaves the success flag untouched.
     */
    public CommonBizResult(T data) {
        this.data = data;
    }

    public static <T> CommonBizResult<T> success(T data) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }

    public static <T> CommonBizResult<T> success(T data, Map<String, Object> extInfo) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(true);
        result.setData(data);
        result.setExtInfo(extInfo);
        return result;
    }

    /**
     * The error factories leave data null, so callers should check the success flag before reading
     * the payload.
     */
    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode);
        result.setErrorMsg(errorMsg);
        return result;
    }

    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg, Map<String, Object> extInfo) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode);
        result.setErrorMsg(errorMsg);
        result.setExtInfo(extInfo);
        return result;
    }

    /**
     * The code and message are read from the ErrorCode, so a null argument throws
     * NullPointerException.
     */
    public static <T> CommonBizResult<T> error(ErrorCode errorCode) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode.getCode());
        result.setErrorMsg(errorCode.getMsg());
        return result;
    }

    public static <T> CommonBizResult<T> error(ErrorCode errorCode, Map<String, Object> extInfo) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode.getCode());
        result.setErrorMsg(errorCode.getMsg());
        result.setExtInfo(extInfo);
        return result;
    }


    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getExtInfo() {
        return this.extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    public Object getErrorData() {
        return this.errorData;
    }

    public void setErrorData(Object errorData) {
        this.errorData = errorData;
    }

    /**
     * Only String values can be added this way, although the map accepts any Object through
     * setExtInfo.
     */
    public void putExtInfo(String key, String value) {
        this.extInfo.put(key, value);
    }

    /**
     * The error code is shown under the label msgCode and the message under msgInfo; errorData is
     * not included.
     */
    @Override
    public String toString() {
        return "CommonBizResult{success=" + this.isSuccess() + ", msgCode='" + this.getErrorCode() + '\'' + ", msgInfo='" + this.getErrorMsg() + '\'' + ", data=" + this.data + ", extInfo=" + this.extInfo + '}';
    }
}
