/*
 * Mutable record of string fields that LsProfiler fills in and hands to SunfireLoggerUtil.info. It
 * has a getter and a setter for each field and no validation, so required fields are only set by
 * convention in the calling code.
 */
package com.ralrolia.saas.pos.common.sunfire;

/**
 *
 * 业务日志基类
 *
 **/
public class SunfireLog{
    /**
     * 业务类型 必填
     */
    private String bizAction;
    /**
     * 具体打点标识类型 必填
     */
    private String bizCategory;
    /**
     * 业务体特征 选填
     */
    private String bizProperty;
    /**
     * 用于分组的标识 选填
     */
    private String bizGroup;
    /**
     * 用于额外信息的标识 选填
     */
    private String bizExtra1;
    /**
     * 用于额外信息的标识 选填
     */
    private String bizExtra2;
    /**
     * 成功或者失败 必填
     * Y ==> success
     * N ==> failed
     */
    private String status;
    /**
     * 响应时间 选填
     */
    private String rt;
    /**
     * sunfire监控级别
     * 必填，用于报警级别
     */
    private String logLevel;

    /**
     * Set only by LsProfiler.end in this code; the other record builders leave it null.
     */
    private String errorCode;

    /**
     * Like errorCode, this is set only by LsProfiler.end and is null otherwise.
     */
    private String errorMessage;
    public String getBizAction() {
        return bizAction;
    }

    public String getBizCategory() {
        return bizCategory;
    }

    public String getBizProperty() {
        return bizProperty;
    }

    public String getBizGroup() {
        return bizGroup;
    }

    public String getBizExtra1() {
        return bizExtra1;
    }

    public String getBizExtra2() {
        return bizExtra2;
    }

    public String getStatus() {
        return status;
    }

    /**
     * LsProfiler stores elapsed milliseconds here as decimal text, or "-" when there is no timing.
     */
    public String getRt() {
        return rt;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setBizAction(String bizAction) {
        this.bizAction = bizAction;
    }

    public void setBizCategory(String bizCategory) {
        this.bizCategory = bizCategory;
    }

    public void setBizProperty(String bizProperty) {
        this.bizProperty = bizProperty;
    }

    public void setBizGroup(String bizGroup) {
        this.bizGroup = bizGroup;
    }

    public void setBizExtra1(String bizExtra1) {
        this.bizExtra1 = bizExtra1;
    }

    public void setBizExtra2(String bizExtra2) {
        this.bizExtra2 = bizExtra2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * super.toString() adds the class name and identity hash code, so two records with equal
     * fields still print differently.
     */
    @Override
    public String toString() {
        return "SunfireLog(super=" + super.toString() + ", bizAction=" + getBizAction() + ", bizCategory=" + getBizCategory() + ", bizProperty=" + getBizProperty() + ", bizGroup=" + getBizGroup() + ", bizExtra1=" + getBizExtra1() + ", bizExtra2=" + getBizExtra2() + ", status=" + getStatus() + ", rt=" + getRt() + ", logLevel=" + getLogLevel() + ", errorCode=" + getErrorCode() + ", errorMessage=" + getErrorMessage() + ")";
    }
}
