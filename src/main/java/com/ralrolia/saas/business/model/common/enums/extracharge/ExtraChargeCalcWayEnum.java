/*
 * Lists the ways an extra charge is calculated, by percentage, per person, fixed amount, duration,
 * minimum spend, per unit per person, custom or tiered, each carrying a string code, an integer
 * code, a Chinese label and a display unit; two lookups resolve a constant from either code form.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 其他费用计算方式枚举
 *
 */
public enum ExtraChargeCalcWayEnum {

    /**
     * 按消费比例收取
     */
    PERCENT("PERCENT", 1,"按消费比例收取", "%"),

    /**
     * 按用餐人数收取
     */
    PERSON("PERSON", 2,"按用餐人数收取", "元/人"),

    /**
     * 按固定金额收取
     */
    FIXED("FIXED", 3,"按固定金额收取", "元"),

    /**
     * 按固时长收取
     */
    TIME("TIME", 8,"按固时长收取", ""),

    /**
     * 最低消费
     */
    MINIMUM_CHARGE("MINIMUM_CHARGE", 4,"最低消费", ""),

    /**
     * 按每单位每人来计算费用
     */
    PER_UNIT_OF_PEOPLE("PER_UNIT_OF_PEOPLE", 5,"按每单位每人来计算费用", ""),

    /**
     * 自定义
     */
    CUSTOM("CUSTOM", 6,"自定义", ""),

    /**
     * 阶梯计费
     */
    LADDER("LADDER", 7,"阶梯计费", ""),
    ;

    private String code;
    /**
     * Does not follow declaration order: TIME is declared fourth but has 8, while MINIMUM_CHARGE
     * through LADDER take 4 to 7, so ordinal() cannot stand in for it.
     */
    private Integer intCode;
    private String desc;
    /**
     * Display suffix for an amount, e.g. "%" for PERCENT and "元" for FIXED.
     */
    private String unit;

    public static ExtraChargeCalcWayEnum getByCode(String code) {
        ExtraChargeCalcWayEnum[] calcWayEnums = ExtraChargeCalcWayEnum.values();
        for (ExtraChargeCalcWayEnum calcWayEnum : calcWayEnums) {
            if(calcWayEnum.code.equals(code)) {
                return calcWayEnum;
            }
        }
        return null;
    }

    public static ExtraChargeCalcWayEnum getByIntCode(Integer intCode) {
        ExtraChargeCalcWayEnum[] calcWayEnums = ExtraChargeCalcWayEnum.values();
        for (ExtraChargeCalcWayEnum calcWayEnum : calcWayEnums) {
            // Integer.equals compares values, so a boxed 5 finds PER_UNIT_OF_PEOPLE; a null
            // argument matches nothing and the method returns null.
            if(calcWayEnum.intCode.equals(intCode)) {
                return calcWayEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public Integer getIntCode() {
        return intCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getUnit() {
        return unit;
    }

    ExtraChargeCalcWayEnum(String code, Integer intCode, String desc, String unit) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
        this.unit = unit;
    }
}
