/*
 * Two-valued rule for whether coupon commission is counted in income, looked up from its string
 * code.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum CouponCommissionRuleEnum {
    INCLUDED("INCLUDED", "计入收入"),
    NOT_INCLUDED("NOT_INCLUDED", "不计入收入"),
    ;
    private String code;
    private String desc;

    /**
     * Scans values() and compares each constant's code with the argument; a null or unknown code
     * matches none and yields null, so callers must handle null.
     */
    public static CouponCommissionRuleEnum getEnum(String code) {

        for (CouponCommissionRuleEnum rule : values()) {
            if (rule.getCode().equals(code)) return rule;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CouponCommissionRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
