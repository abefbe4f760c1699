/*
 * Carries the filters for a paged search of events: a required creation-time window, a page number
 * and a page size, plus optional filters on application, instance, event name, handler, status
 * list, level list and error code. The javax and Hibernate constraint annotations take effect only
 * when a validator checks the object, and the setters accept any value, null included. toString
 * lists every field after the base request's own text.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

public class EventSearchRequest extends IotBaseRequest {

    /**
     * 事件创建起始时间
     */
    @NotNull(message = "eventTimeStart不能为空")
    private Date eventTimeStart;

    /**
     * 事件创建终止时间
     */
    @NotNull(message = "eventTimeEnd不能为空")
    private Date eventTimeEnd;

    /**
     * 页面大小
     */
    @NotNull(message = "pageSize不能为空")
    private Integer pageSize;

    /**
     * 所属应用ID
     */
    private Long appId;

    /**
     * 所属实例ID
     */
    private Long instId;

    /**
     * 事件名称
     */
    @Length(max = 64, message = "eventName不能超过64个字")
    private String eventName;

    /**
     * 运维处理人
     */
    private String transactor;

    /**
     * 事件处理状态
     */
    private List<String> transactStat;

    /**
     * 事件等级
     */
    private List<String> eventLevel;

    /**
     * 事件错误码
     */
    private String errCode;

    /**
     * 分页页码
     */
    @Min(value = 1, message = "page最小值为1")
    @NotNull(message = "不能为空")
    private Integer page;

    public Date getEventTimeStart() {
        return eventTimeStart;
    }

    public Date getEventTimeEnd() {
        return eventTimeEnd;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getInstId() {
        return instId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getTransactor() {
        return transactor;
    }

    /**
     * transactStat and eventLevel each hold a list of strings with no constraint, so null, an
     * empty list or any number of values all pass validation.
     */
    public List<String> getTransactStat() {
        return transactStat;
    }

    public List<String> getEventLevel() {
        return eventLevel;
    }

    public String getErrCode() {
        return errCode;
    }

    public Integer getPage() {
        return page;
    }

    public void setEventTimeStart(Date eventTimeStart) {
        this.eventTimeStart = eventTimeStart;
    }

    public void setEventTimeEnd(Date eventTimeEnd) {
        this.eventTimeEnd = eventTimeEnd;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setInstId(Long instId) {
        this.instId = instId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setTransactor(String transactor) {
        this.transactor = transactor;
    }

    public void setTransactStat(List<String> transactStat) {
        this.transactStat = transactStat;
    }

    public void setEventLevel(List<String> eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Null fields print as "null", and the two lists print through List.toString.
     */
    public String toString() {
        return "EventSearchRequest(super=" + super.toString() + ", eventTimeStart=" + this.getEventTimeStart() + ", eventTimeEnd=" + this.getEventTimeEnd() + ", pageSize=" + this.getPageSize() + ", appId=" + this.getAppId() + ", instId=" + this.getInstId() + ", eventName=" + this.getEventName() + ", transactor=" + this.getTransactor() + ", transactStat=" + this.getTransactStat() + ", eventLevel=" + this.getEventLevel() + ", errCode=" + this.getErrCode() + ", page=" + this.getPage() + ")";
    }

}
