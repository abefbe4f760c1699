/*
 * Carries one alarm record: its id, module type id and name, time, level id and name, business
 * action and category, error code, trace id and message. Every field is a plain String with no
 * validation, so each may be null and no value is parsed or normalized here.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

/**
 * 告警明细
 */
public class AlarmInfoDTO {
    /**
     * 告警id
     */
    private String alarmId;

    /**
     * 告警模块 类型id
     */
    private String moduleType;


    /**
     * 告警模块 类型
     */
    private String moduleTypeName;

    /**
     * 告警时间
     */
    private String alertTime;

    /**
     * 告警级别Id
     */
    private String alarmLevel;

    /**
     * 告警级别
     */
    private String alarmLevelName;

    /**
     * 业务action
     */
    private String bizAction;

    /**
     * 业务category
     */
    private String bizCategory;

    /**
     * 错误码
     */
    private String errCode;

    /**
     * 链路追踪Id
     */
    private String traceId;

    /**
     * 错误信息
     */
    private String errMessage;

    public String getAlarmId() {
        return alarmId;
    }

    /**
     * The id and display name of the module type are held in separate fields, and nothing here
     * keeps them consistent with each other.
     */
    public String getModuleType() {
        return moduleType;
    }

    public String getModuleTypeName() {
        return moduleTypeName;
    }

    /**
     * alertTime is kept as text, so its format is whatever the producer wrote; compare or sort it
     * only after parsing.
     */
    public String getAlertTime() {
        return alertTime;
    }

    /**
     * Like moduleType, the level id and level name are set independently; AlarmLevelEnum.getByCode
     * can turn the id into a constant, mapping blank or unknown ids to LOW.
     */
    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    public String getBizAction() {
        return bizAction;
    }

    public String getBizCategory() {
        return bizCategory;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleTypeName(String moduleTypeName) {
        this.moduleTypeName = moduleTypeName;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    public void setBizAction(String bizAction) {
        this.bizAction = bizAction;
    }

    public void setBizCategory(String bizCategory) {
        this.bizCategory = bizCategory;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    @Override
    public String toString() {
        // The string includes errMessage and traceId verbatim, and begins with Object's
        // class-name-and-hash form from super.toString().
        return "AlarmInfoDTO(super=" + super.toString() + ", alarmId=" + getAlarmId() + ", moduleType=" + getModuleType() + ", moduleTypeName=" + getModuleTypeName() + ", alertTime=" + getAlertTime() + ", alarmLevel=" + getAlarmLevel() + ", alarmLevelName=" + getAlarmLevelName() + ", bizAction=" + getBizAction() + ", bizCategory=" + getBizCategory() + ", errCode=" + getErrCode() + ", traceId=" + getTraceId() + ", errMessage=" + getErrMessage() + ")";
    }
}
