/*
 * Gives the two coupon-commission rules, counted as income or not. It uses plain getters rather
 * than the BaseEnum interface.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

public enum CouponCommissionRuleEnum {

    INCLUDED("INCLUDED","计入收入"),

    NOT_INCLUDED("NOT_INCLUDED", "不计入收入");

    private  String code;
    private  String desc;

    /**
     * Null or empty input returns null before the scan. Any other code without an exact match also
     * returns null.
     */
    public static CouponCommissionRuleEnum getEnum(String code){
        if (code == null || "".equals(code)) {
            return null;
        }
        for (CouponCommissionRuleEnum ruleEnum : CouponCommissionRuleEnum.values()) {
            if (ruleEnum.getCode().equals(code)) {
                return ruleEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CouponCommissionRuleEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }


}
