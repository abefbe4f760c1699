/*
 * Two rules for tiered extra charges once a period has passed: keep charging or start charging
 * again. getByCode converts a stored code string into the matching constant and returns null when
 * nothing matches.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum  ExtraChargeTieredAfterPeriodRuleEnum {
    CONTINUE_CHARGE("CONTINUE_CHARGE", "持续计费"),
    RECHARGE("RECHARGE", "重新计费");

    private String code;
    private String desc;

    /**
     * 根据code, 找enum
     * 不存在的话, 返回null
     */
    public static ExtraChargeTieredAfterPeriodRuleEnum getByCode(String code) {
        // Checks each constant in declaration order with a case-sensitive equals. A null code, an
        // unknown code or one in different letter case all end in null.
        ExtraChargeTieredAfterPeriodRuleEnum[] enumList = ExtraChargeTieredAfterPeriodRuleEnum.values();
        for (ExtraChargeTieredAfterPeriodRuleEnum compareEnum : enumList) {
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

    ExtraChargeTieredAfterPeriodRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
