/*
 * States how tiered charging behaves once the tiered periods are over, keep charging or start
 * charging again, each as a string code with a Chinese label read through getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 阶梯时段后计费规则枚举
 * 
 *
 */
public enum ExtraChargeTieredAfterPeriodRuleEnum {

    /**
     * 持续计费
     */
    CONTINUE_CHARGE("CONTINUE_CHARGE", "持续计费"),

    /**
     * 重新计费
     */
    RECHARGE("RECHARGE", "重新计费");

    private String code;
    private String desc;

    public static ExtraChargeTieredAfterPeriodRuleEnum getByCode(String code) {
        ExtraChargeTieredAfterPeriodRuleEnum[] enumList = ExtraChargeTieredAfterPeriodRuleEnum.values();
        for (ExtraChargeTieredAfterPeriodRuleEnum compareEnum : enumList) {
            // Exact, case-sensitive lookup; an unknown or null code yields null.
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
