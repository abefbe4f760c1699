/*
 * Carries one or more rules to create under a single instance, together with the creator's name.
 * Validation requires a non-blank creator, an instance id and a rules list with at least one
 * element.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.param.RuleAddDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

public class RuleAddRequest extends IotBaseRequest {

    /**
     * 创建人
     */
    @NotBlank(message = "ruleCreator不能为空")
    private String ruleCreator;

    /**
     * 规则所属实例ID
     */
    @NotNull(message = "instcId不能为空")
    private Long instcId;

    /**
     * 规则内容
     */
    @NotEmpty(message = "rules不能为空")
    private List<RuleAddDTO> rules;

    public String getRuleCreator() {
        return ruleCreator;
    }

    public Long getInstcId() {
        return instcId;
    }

    public List<RuleAddDTO> getRules() {
        return rules;
    }

    public void setRuleCreator(String ruleCreator) {
        this.ruleCreator = ruleCreator;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setRules(List<RuleAddDTO> rules) {
        this.rules = rules;
    }

    /**
     * The rules list prints through List.toString, so each element appears through its own
     * toString.
     */
    public String toString() {
        return "RuleAddRequest(super=" + super.toString() + ", ruleCreator=" + this.getRuleCreator() + ", instcId=" + this.getInstcId() + ", rules=" + this.getRules() + ")";
    }

}
