/*
 * Carries a paged query for the rules under one instance, optionally narrowed by a list of
 * rule-type strings. page, pageSize and instId are required.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class RuleQueryRequest extends IotBaseRequest {

    /**
     * 页码
     */
    @Min(value = 1, message = "page最小值为1")
    @NotNull(message = "page不能为空")
    private Integer page;

    /**
     * 每页大小
     */
    @NotNull(message = "pageSize不能为空")
    private Integer pageSize;

    /**
     * 规则所属实例ID
     */
    @NotNull(message = "instId不能为空")
    private Long instId;

    private List<String> ruleTypes;

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getInstId() {
        return instId;
    }

    /**
     * ruleTypes has no constraint, so null, an empty list or a list of any strings all pass
     * validation.
     */
    public List<String> getRuleTypes() {
        return ruleTypes;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setInstId(Long instId) {
        this.instId = instId;
    }

    public void setRuleTypes(List<String> ruleTypes) {
        this.ruleTypes = ruleTypes;
    }

    public String toString() {
        return "RuleQueryRequest(super=" + super.toString() + ", page=" + this.getPage() + ", pageSize=" + this.getPageSize() + ", instId=" + this.getInstId() + ", ruleTypes=" + this.getRuleTypes() + ")";
    }
}
