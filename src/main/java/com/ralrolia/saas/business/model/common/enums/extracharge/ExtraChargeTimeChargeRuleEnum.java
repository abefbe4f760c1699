/*
 * Lists the time-based charging rules for a service charge, free, by duration, tiered or a flat
 * price, each a string code with a Chinese label read through getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 服务费计时计费规则枚举
 * 
 *
 */
public enum ExtraChargeTimeChargeRuleEnum {

    /**
     * 不计费
     */
    FREE("FREE", "不计费"),

    /**
     * 按时长计费
     */
    TIME_BASED("TIME_BASED", "按时长计费"),

    /**
     * 阶梯计费
     */
    TIERED("TIERED", "阶梯计费"),

    /**
     * 一口价
     */
    FLAT_RATE("FLAT_RATE", "一口价");

    private String code;
    private String desc;

    public static ExtraChargeTimeChargeRuleEnum getByCode(String code) {
        ExtraChargeTimeChargeRuleEnum[] enumList = ExtraChargeTimeChargeRuleEnum.values();
        for (ExtraChargeTimeChargeRuleEnum compareEnum : enumList) {
            // Scans in declaration order and returns the first exact match, e.g. "FLAT_RATE" gives
            // FLAT_RATE; anything else, null included, gives null.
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
