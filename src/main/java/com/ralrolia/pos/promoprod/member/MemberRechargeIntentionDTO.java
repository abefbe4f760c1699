/*
 * Carries what is known of a member's recharge intention: tags, an intention level, two guidance
 * texts and two flags. Fields are set independently through plain accessors with no checks. Both
 * flags are Boolean wrappers, so each can be null as well as true or false.
 */
package com.ralrolia.pos.promoprod.member;

import java.util.List;

/**
 * 用户沉淀意向
 */
public class MemberRechargeIntentionDTO {

    /**
     * 用户标签
     */
    private List<String> memberTags;

    /**
     * 沉淀意向等级
     */
    private String intentionLevel;

    /**
     * 充值引导语
     */
    private String rechargeTip;

    /**
     * 周期权益 充值引导语
     */
    private String chargeGuide;

    /**
     * 是否展示充值按钮
     */
    private Boolean showRechargeButton;

    /**
     * 标记该用户是否为新客
     */
    private Boolean newCustomer;

    public List<String> getMemberTags() {
        return memberTags;
    }

    public void setMemberTags(List<String> memberTags) {
        this.memberTags = memberTags;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getRechargeTip() {
        return rechargeTip;
    }

    public void setRechargeTip(String rechargeTip) {
        this.rechargeTip = rechargeTip;
    }

    /**
     * Returns the wrapper as stored. Testing it directly in an if statement throws
     * NullPointerException when it was never set.
     */
    public Boolean getShowRechargeButton() {
        return showRechargeButton;
    }

    public void setShowRechargeButton(Boolean showRechargeButton) {
        this.showRechargeButton = showRechargeButton;
    }

    public Boolean getNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(Boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    /**
     * A second guidance text, for periodic benefits, stored apart from rechargeTip with no link
     * between the two.
     */
    public String getChargeGuide() {
        return chargeGuide;
    }

    public void setChargeGuide(String chargeGuide) {
        this.chargeGuide = chargeGuide;
    }
}
