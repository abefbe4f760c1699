/*
 * Request body for creating a monitoring rule, with a name, a type, optional free-form data and an
 * optional CondGroupDTO condition tree. The Bean Validation annotations take effect only when a
 * validator checks the object, for example on a @Valid parameter; plain construction or setters
 * bypass them.
 */
package com.ralrolia.saas.kposops.client.monitor.request.param;

import com.ralrolia.saas.kposops.client.monitor.dto.CondGroupDTO;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

public class RuleAddDTO {

    @NotNull(message = "ruleName不能为空")
    @Length(max = 64, message = "ruleName最长为64")
    private String ruleName;
    private String ruleData;
    @NotNull(message = "ruleType不能为空")
    private String ruleType;
    private CondGroupDTO ruleCond;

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
        return "RuleAddDTO(super=" + super.toString() + ", ruleName=" + this.getRuleName() + ", ruleData=" + this.getRuleData() + ", ruleType=" + this.getRuleType() + ", ruleCond=" + this.getRuleCond() + ")";
    }
}
