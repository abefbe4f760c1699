/*
 * Carries the outcome of handling one alert event as a plain mutable holder. Each field is read
 * and written through its own getter and setter, with no validation, defaults or derived values,
 * so every field stays null until it is set. eventId ties the result to its alert event, and
 * eventResultId identifies the result itself. No method depends on another or on call order, and
 * toString is the only method that reads several fields together.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

/**
 * @Description: 监控告警结果信息DTO
 */
public class WarnEventResultDTO {

    /**
     * 标识ID
     */
    private Long eventResultId;

    /**
     * 告警事件ID
     */
    private Long eventId;

    /**
     * 告警处理类型
     */
    private String resolveType;

    /**
     * 告警处理人
     */
    private String resolver;

    /**
     * 告警误报原因
     */
    private String eventReason;

    /**
     * 处理结果
     */
    private String eventResult;

    /**
     * 处理备注
     */
    private String eventNote;

    /**
     * 创建日期
     */
    private java.util.Date gmtCreate;

    /**
     * 修改日期
     */
    private java.util.Date gmtModified;

    public Long getEventResultId() {
        return eventResultId;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getResolveType() {
        return resolveType;
    }

    public String getResolver() {
        return resolver;
    }

    public String getEventReason() {
        return eventReason;
    }

    public String getEventResult() {
        return eventResult;
    }

    public String getEventNote() {
        return eventNote;
    }

    /**
     * Hands back the same Date instance held in the field, so changing it through the returned
     * reference changes this DTO too.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setEventResultId(Long eventResultId) {
        this.eventResultId = eventResultId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setResolveType(String resolveType) {
        this.resolveType = resolveType;
    }

    public void setResolver(String resolver) {
        this.resolver = resolver;
    }

    public void setEventReason(String eventReason) {
        this.eventReason = eventReason;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
    }

    public void setEventNote(String eventNote) {
        this.eventNote = eventNote;
    }

    /**
     * Stores the caller's Date reference as given, and a null clears the creation time.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so a getter overridden in a subclass would show
        // here. The super part is Object's class name and hash code, and unset fields print as
        // null.
        return "WarnEventResultDTO(super=" + super.toString() + ", eventResultId=" + getEventResultId() + ", eventId=" + getEventId() + ", resolveType=" + getResolveType() + ", resolver=" + getResolver() + ", eventReason=" + getEventReason() + ", eventResult=" + getEventResult() + ", eventNote=" + getEventNote() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }
}
