/*
 * Tells whether an extra charge is added or not, as a string code with a Chinese label; unlike the
 * coupon enums it does not implement BaseEnum and exposes getCode and getDesc instead.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 附加费加收规则枚举
 *
 */
public enum ExtraAdditionRuleEnum {

    /**
     * 加收
     */
    ADDITION("ADDITION", "加收"),

    /**
     * 不加收
     */
    NOT_ADDITION("NOT_ADDITION", "不加收");

    private String code;
    private String desc;

    public static ExtraAdditionRuleEnum getByCode(String code) {
        for (ExtraAdditionRuleEnum rule : ExtraAdditionRuleEnum.values()) {
            // A null or unknown code falls through to null.
            if(rule.getCode().equals(code)) {
                return rule;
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

    ExtraAdditionRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
