/*
 * Carries rule changes for one warning instance. Only the instance id is required, and the rules
 * list may be null or empty.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.param.RuleUpdateDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

public class RuleUpdateRequest extends IotBaseRequest {

    /**
     * 所属预警实例ID
     */
    @NotNull(message = "instcId不能为空")
    private Long instcId;

    /**
     * 预警规则
     */
    private List<RuleUpdateDTO> rules;

    public Long getInstcId() {
        return instcId;
    }

    public List<RuleUpdateDTO> getRules() {
        return rules;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setRules(List<RuleUpdateDTO> rules) {
        this.rules = rules;
    }

    public String toString() {
        return "RuleUpdateRequest(super=" + super.toString() + ", instcId=" + this.getInstcId() + ", rules=" + this.getRules() + ")";
    }
}
