/*
 * Common result base holding a success flag, error code and message, trace and monitor labels, a
 * retry hint, the server version and cloud-call details. The constructor used decides the outcome.
 * The no-argument form means success, the two-string form records an error code and message and
 * sets failure, and the boolean form sets only the flag. Fields are protected, so subclasses can
 * set them directly as well as through the setters.
 */
package com.ralrolia.saas.pos.common.base;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * 通用返回结果基类
 *
 */
public class BaseResult implements Serializable {

    private static final long serialVersionUID = -3521280710282879118L;

    /**
     * 调用返回 (true-调用成功；false-调用失败)
     */
    @Tag(value = 101)
    protected boolean success;

    /**
     * 错误码
     */
    @Tag(value = 102)
    protected String errorCode;

    /**
     * 错误信息
     */
    @Tag(value = 103)
    protected String errorMsg;

    /**
     * 链路跟踪
     */
    @Tag(value = 104)
    protected String traceId;

    /**
     * 监控标签
     */
    @Tag(value = 105)
    protected String monitorType;

    /**
     * 是否可重试
     */
    @Tag(value = 106)
    protected boolean canRetry = false;

    /**
     * 服务端版本号
     */
    @Tag(value = 107)
    protected String appVersion;

    /**
     * 是否需要请求云端
     */
    @Tag(value = 108)
    protected boolean requestCloud = false;

    /**
     * 云端请求耗时
     */
    @Tag(value = 109)
    protected long requestCloudRt;

    /**
     * Success by default; a caller reporting an error must clear the flag or use the two-string
     * constructor.
     */
    public BaseResult() {
        this.success = true;
    }

    public BaseResult(boolean success) {
        this.success = success;
    }

    /**
     * Failure with code and message; every other field keeps its default, e.g. canRetry false and
     * requestCloudRt 0.
     */
    public BaseResult(String msgCode, String msgInfo) {
        this.errorCode = msgCode;
        this.errorMsg = msgInfo;
        this.success = false;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getMonitorType() {
        return monitorType;
    }

    /**
     * canRetry and requestCloud start false unless a setter changes them.
     */
    public boolean isCanRetry() {
        return canRetry;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isRequestCloud() {
        return requestCloud;
    }

    /**
     * Primitive long, so 0 is returned when no cloud time was recorded.
     */
    public long getRequestCloudRt() {
        return requestCloudRt;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setRequestCloud(boolean requestCloud) {
        this.requestCloud = requestCloud;
    }

    public void setRequestCloudRt(long requestCloudRt) {
        this.requestCloudRt = requestCloudRt;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's version, so the text begins with the runtime class
        // name and identity hash, followed by the fields read through getters.
        return "BaseResult(" +
                "super=" + super.toString() +
                ", success=" + isSuccess() +
                ", errorCode=" + getErrorCode() +
                ", errorMsg=" + getErrorMsg() +
                ", traceId=" + getTraceId() +
                ", monitorType=" + getMonitorType() +
                ", canRetry=" + isCanRetry() +
                ", appVersion=" + getAppVersion() +
                ", requestCloud=" + isRequestCloud() +
                ", requestCloudRt=" + getRequestCloudRt() +
                ")";
    }
}
