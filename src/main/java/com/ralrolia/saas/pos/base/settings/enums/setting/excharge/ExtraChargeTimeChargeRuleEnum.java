/*
 * Four rules for charging by time: no charge, by duration, tiered, or a flat rate, each with a
 * code and a description. getByCode resolves a stored code string to its constant or returns null.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum ExtraChargeTimeChargeRuleEnum {
    FREE("FREE", "不计费"),
    TIME_BASED("TIME_BASED", "按时长计费"),
    TIERED("TIERED", "阶梯计费"),
    FLAT_RATE("FLAT_RATE", "一口价");

    private String code;
    private String desc;

    /**
     * 根据code, 找enum
     * 不存在的话, 返回null
     */
    public static ExtraChargeTimeChargeRuleEnum getByCode(String code) {
        // Case-sensitive linear scan. Null or unmatched input returns null, so callers need a null
        // check before using the rule.
        ExtraChargeTimeChargeRuleEnum[] enumList = ExtraChargeTimeChargeRuleEnum.values();
        for (ExtraChargeTimeChargeRuleEnum compareEnum : enumList) {
            if (compareEnum.code.equals(code)) {
                return compareEnum;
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

    ExtraChargeTimeChargeRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
