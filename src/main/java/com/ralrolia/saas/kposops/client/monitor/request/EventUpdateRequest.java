/*
 * Carries an update to the handling of one event: the event id, the acting user, the new handling
 * status and handler, an optional group string and an optional result object. userId, transactStat
 * and transactor must each be non-blank and at most 32 characters long. eventGroup may be left out
 * but is capped at 250 characters.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.param.EventResultUpdateDTO;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class EventUpdateRequest extends IotBaseRequest {

    /**
     * 运维处理人
     */
    @Length(max = 32, message = "userId不能超过32个字")
    @NotBlank(message = "userId不能为空")
    private String userId;

    /**
     * 运维处理事件ID
     */
    @NotNull(message = "eventId不能为空")
    private Long eventId;

    /**
     * 运维处理事件组
     */
    @Length(max = 250, message = "eventGroup不能超过250个字")
    private String eventGroup;

    /**
     * 事件处理状态
     */
    @Length(max = 32, message = "transactStat不能超过32个字")
    @NotBlank(message = "transactStat不能为空")
    private String transactStat;

    /**
     * 运维处理人
     */
    @Length(max = 32, message = "transactor不能超过32个字")
    @NotBlank(message = "transactor不能为空")
    private String transactor;

    /**
     * 运维处理结果
     */
    private EventResultUpdateDTO result;

    public String getUserId() {
        return userId;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getEventGroup() {
        return eventGroup;
    }

    public String getTransactStat() {
        return transactStat;
    }

    public String getTransactor() {
        return transactor;
    }

    public EventResultUpdateDTO getResult() {
        return result;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    public void setTransactStat(String transactStat) {
        this.transactStat = transactStat;
    }

    public void setTransactor(String transactor) {
        this.transactor = transactor;
    }

    public void setResult(EventResultUpdateDTO result) {
        this.result = result;
    }

    /**
     * result is rendered by its own toString, or as "null" when it is unset.
     */
    public String toString() {
        return "EventUpdateRequest(super=" + super.toString() + ", userId=" + this.getUserId() + ", eventId=" + this.getEventId() + ", eventGroup=" + this.getEventGroup() + ", transactStat=" + this.getTransactStat() + ", transactor=" + this.getTransactor() + ", result=" + this.getResult() + ")";
    }
}
