/*
 * Request body for changing an existing rule. The rule is chosen by ruleId, and the name, type,
 * data and condition fields match the add request. The constraints differ from adding: ruleName
 * may be null here, while ruleType must contain a non-whitespace character.
 */
package com.ralrolia.saas.kposops.client.monitor.request.param;

import com.ralrolia.saas.kposops.client.monitor.dto.CondGroupDTO;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class RuleUpdateDTO {

    /**
     * This is the only field that must be present to locate the rule. Its null check runs only
     * when a validator is applied.
     */
    @NotNull(message = "ruleId不能为空")
    private Long ruleId;
    @Length(max = 64, message = "ruleName最长为64")
    private String ruleName;
    private String ruleData;
    @NotBlank(message = "ruleType不能为空")
    private String ruleType;
    private CondGroupDTO ruleCond;

    public Long getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleData() {
        return ruleData;
    }

    public String getRuleType() {
        return ruleType;
    }

    public CondGroupDTO getRuleCond() {
        return ruleCond;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleData(String ruleData) {
        this.ruleData = ruleData;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleCond(CondGroupDTO ruleCond) {
        this.ruleCond = ruleCond;
    }

    @Override
    public String toString() {
        return "RuleUpdateDTO(super=" + super.toString() + ", ruleId=" + this.getRuleId() + ", ruleName=" + this.getRuleName() + ", ruleData=" + this.getRuleData() + ", ruleType=" + this.getRuleType() + ", ruleCond=" + this.getRuleCond() + ")";
    }
}
