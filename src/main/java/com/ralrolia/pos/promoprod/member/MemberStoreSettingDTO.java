/*
 * Holds a store's member settings: a payment rule id, a points deduction rule id, a no-password
 * payment switch with its credit limit, and a card validity type.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

@FeeStr
public class MemberStoreSettingDTO {

    /**
     * 支付规则id
     */
    private String ruleId;


    /**
     * 积分抵现规则id
     */
    private String deductRuleId;

    /**
     * 免密支付开关
     */
    private Boolean payNoPwdSwitch;

    /** 免密支付额度 */
    private Long payNoPwdCreditFee;

    /**
     * A string form kept beside payNoPwdCreditFee. Nothing in this class fills it from the Long,
     * so the two match only if the code that sets them keeps them equal.
     */
    private String payNoPwdCreditFeeStr;
    /**
     * 顾问卡有效期类型
     */
    private String validType;



    /**
     * A Boolean wrapper, so an unset switch reads null rather than false.
     */
    public Boolean getPayNoPwdSwitch() {
        return payNoPwdSwitch;
    }

    public void setPayNoPwdSwitch(Boolean payNoPwdSwitch) {
        this.payNoPwdSwitch = payNoPwdSwitch;
    }

    public Long getPayNoPwdCreditFee() {
        return payNoPwdCreditFee;
    }

    public void setPayNoPwdCreditFee(Long payNoPwdCreditFee) {
        this.payNoPwdCreditFee = payNoPwdCreditFee;
    }

    public String getPayNoPwdCreditFeeStr() {
        return payNoPwdCreditFeeStr;
    }

    public void setPayNoPwdCreditFeeStr(String payNoPwdCreditFeeStr) {
        this.payNoPwdCreditFeeStr = payNoPwdCreditFeeStr;
    }

    public String getValidType() {
        return validType;
    }

    public void setValidType(String validType) {
        this.validType = validType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getDeductRuleId() {
        return deductRuleId;
    }

    public void setDeductRuleId(String deductRuleId) {
        this.deductRuleId = deductRuleId;
    }
}
