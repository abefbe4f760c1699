/*
 * Builds the single result envelope returned by business calls, carrying a success flag, a typed
 * payload, extension info and error details. Success factories set the flag and the data. Each
 * error factory clears the flag and writes the same code into errorCode, errorCodeEnum and
 * resultCode, and the same message into errorMsg and resultMsg, so readers of either pair see
 * matching values. Some variants also set a monitor type or replace the extension map. The @Tag
 * numbers fix each field's position for protostuff serialization.
 */
package com.ralrolia.saas.pos.common.base;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import io.protostuff.Tag;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 基础的BizResult
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CommonBizResult<T> extends BaseResult {
    private static final long serialVersionUID = -5226017838665554500L;
    /**
     * 响应数据
     */
    @Tag(201)
    private T data;
    /**
     * 扩展信息
     */
    @Tag(202)
    private Map<String, Object> extInfo = new HashMap<>();
    /**
     * 错误数据
     */
    @Tag(203)
    private Object errorData;

    /**
     * 错误码
     */
    @Tag(206)
    private String errorCodeEnum;
    /**
     * Protostuff identifies fields by these tag numbers, so keep 201–206 unique and unchanged or
     * data written earlier will no longer read back into the right fields.
     */
    @Tag(204)
    protected String resultCode;
    /**
     * Every error factory fills this with the same text as errorMsg.
     */
    @Tag(205)
    private String resultMsg;

    /**
     * 空的 success对象
     */
    public final static CommonBizResult SUCCESS = success(true);

    /**
     * extInfo already starts as an empty HashMap, so putExtInfo works on a freshly built result
     * without any setup.
     */
    public CommonBizResult() {

    }

    /**
     * Sets only the payload and leaves the success flag and error fields untouched, unlike
     * success(T), which also marks the result successful.
     */
    public CommonBizResult(T data) {
        this.data = data;
    }

    public static <T> CommonBizResult<T> success(T data) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(true);
        CommonBizResult.setData(data);
        return CommonBizResult;
    }

    /**
     * The caller's map is stored as it is, not copied, and the raw cast lets a Map<String, String>
     * sit in the Map<String, Object> field. Later putExtInfo calls therefore write into the
     * caller's map, and passing null leaves extInfo null.
     */
    public static <T> CommonBizResult<T> success(T data, Map<String, String> extInfo) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(true);
        CommonBizResult.setData(data);
        CommonBizResult.setExtInfo((Map) extInfo);
        return CommonBizResult;
    }

    /**
     * For example, error("E1", "bad") gives errorCode, errorCodeEnum and resultCode all "E1", and
     * errorMsg and resultMsg both "bad".
     */
    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode);
        CommonBizResult.setErrorMsg(errorMsg);
        CommonBizResult.setErrorCodeEnum(errorCode);
        CommonBizResult.setResultCode(errorCode);
        CommonBizResult.setResultMsg(errorMsg);
        return CommonBizResult;
    }

    /**
     * A null monitorType leaves the monitor type null. Otherwise the enum constant's name() is
     * stored as a string.
     */
    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg, MonitorLevelEnum monitorType) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode);
        CommonBizResult.setErrorMsg(errorMsg);
        CommonBizResult.setMonitorType(monitorType != null ? monitorType.name() : null);
        CommonBizResult.setErrorCodeEnum(errorCode);
        CommonBizResult.setResultCode(errorCode);
        CommonBizResult.setResultMsg(errorMsg);
        return CommonBizResult;
    }

    /**
     * Same field mirroring as error(String, String), plus the same uncopied extInfo handling as
     * success(T, Map).
     */
    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg, Map<String, String> extInfo) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode);
        CommonBizResult.setErrorMsg(errorMsg);
        CommonBizResult.setExtInfo((Map) extInfo);
        CommonBizResult.setErrorCodeEnum(errorCode);
        CommonBizResult.setResultCode(errorCode);
        CommonBizResult.setResultMsg(errorMsg);
        return CommonBizResult;
    }


    /**
     * Code and message come from getCode() and getMsg(), while errorCodeEnum holds the ErrorCode's
     * toString(). A null errorCode throws NullPointerException at the first getter.
     */
    public static <T> CommonBizResult<T> error(ErrorCode errorCode, MonitorLevelEnum monitorType) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode.getCode());
        CommonBizResult.setErrorMsg(errorCode.getMsg());
        CommonBizResult.setMonitorType(monitorType != null ? monitorType.name() : null);
        CommonBizResult.setErrorCodeEnum(errorCode.toString());
        CommonBizResult.setResultCode(errorCode.getCode());
        CommonBizResult.setResultMsg(errorCode.getMsg());
        return CommonBizResult;
    }

    /**
     * The monitor type string is stored without any check against MonitorLevelEnum.
     */
    public static <T> CommonBizResult<T> error(ErrorCode errorCode, String monitorType) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode.getCode());
        CommonBizResult.setErrorMsg(errorCode.getMsg());
        CommonBizResult.setMonitorType(monitorType);
        CommonBizResult.setErrorCodeEnum(errorCode.toString());
        CommonBizResult.setResultCode(errorCode.getCode());
        CommonBizResult.setResultMsg(errorCode.getMsg());
        return CommonBizResult;
    }

    /**
     * No monitor type is set here, so it keeps the value left by the BaseResult constructor.
     */
    public static <T> CommonBizResult<T> error(ErrorCode errorCode) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode.getCode());
        CommonBizResult.setErrorMsg(errorCode.getMsg());
        CommonBizResult.setErrorCodeEnum(errorCode.toString());
        CommonBizResult.setResultCode(errorCode.getCode());
        CommonBizResult.setResultMsg(errorCode.getMsg());
        return CommonBizResult;
    }

    /**
     * The monitor type is taken from the code's own level name. A null getLevel() throws
     * NullPointerException before errorCodeEnum and the result fields are filled.
     */
    public static <T> CommonBizResult<T> error(LevelErrorCode errorCode) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode.getCode());
        CommonBizResult.setErrorMsg(errorCode.getMsg());
        CommonBizResult.setMonitorType(errorCode.getLevel().name());
        CommonBizResult.setErrorCodeEnum(errorCode.toString());
        CommonBizResult.setResultCode(errorCode.getCode());
        CommonBizResult.setResultMsg(errorCode.getMsg());
        return CommonBizResult;
    }

    /**
     * Replaces extInfo with the caller's uncopied map, as in the other map-taking factories.
     */
    public static <T> CommonBizResult<T> error(ErrorCode errorCode, Map<String, String> extInfo) {
        CommonBizResult<T> CommonBizResult = new CommonBizResult<>();
        CommonBizResult.setSuccess(false);
        CommonBizResult.setErrorCode(errorCode.getCode());
        CommonBizResult.setErrorMsg(errorCode.getMsg());
        CommonBizResult.setExtInfo((Map) extInfo);
        CommonBizResult.setErrorCodeEnum(errorCode.toString());
        CommonBizResult.setResultCode(errorCode.getCode());
        CommonBizResult.setResultMsg(errorCode.getMsg());
        return CommonBizResult;
    }

    /**
     * Lombok skips generating a getter or setter when a method with that name already exists, so
     * these hand-written accessors are the ones actually used.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    public Object getErrorData() {
        return errorData;
    }

    public void setErrorData(Object errorData) {
        this.errorData = errorData;
    }

    /**
     * Writes into whatever map extInfo currently holds, which may be a caller's map passed to a
     * factory.
     */
    public void putExtInfo(String key, String value) {
        extInfo.put(key, value);
    }

    public String getErrorCodeEnum() {
        return errorCodeEnum;
    }

    public void setErrorCodeEnum(String errorCodeEnum) {
        this.errorCodeEnum = errorCodeEnum;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
