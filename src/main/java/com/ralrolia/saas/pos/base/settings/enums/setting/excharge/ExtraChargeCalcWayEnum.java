/*
 * Ways an extra charge can be calculated, each carrying a string code, an integer code and a
 * description. Two static lookups resolve either form of code back to a constant. The integer
 * codes do not follow declaration order: TIME is 8, while MINIMUM_CHARGE, declared after it, is 4.
 * So ordinal() cannot stand in for intCode.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum ExtraChargeCalcWayEnum {

    PERCENT("PERCENT", 1, "按消费比例收取"),
    PERSON("PERSON", 2, "按用餐人数收取"),
    FIXED("FIXED", 3, "按固定金额收取"),
    TIME("TIME",8,"按时长收取"),
    MINIMUM_CHARGE("MINIMUM_CHARGE", 4, "最低消费");

    private String code;
    private Integer intCode;
    private String desc;


    /**
     * 根据int类型的code, 找enum
     * 不存在的话, 返回null
     */
    public static ExtraChargeCalcWayEnum getByIntCode(Integer code) {
        // Calls equals on each constant's boxed intCode, so a null argument just returns null. For
        // example, getByIntCode(8) returns TIME, and getByIntCode(5) returns null.
        ExtraChargeCalcWayEnum[] calcWayEnums = ExtraChargeCalcWayEnum.values();
        for (ExtraChargeCalcWayEnum calcWayEnum : calcWayEnums) {
            if (calcWayEnum.intCode.equals(code)) {
                return calcWayEnum;
            }
        }
        return null;
    }

    /**
     * 根据String类型的code, 找enum
     * 不存在的话, 返回null
     */
    public static ExtraChargeCalcWayEnum getByCode(String code) {
        // An exact, case-sensitive match on code, so "percent" returns null rather than PERCENT.
        ExtraChargeCalcWayEnum[] calcWayEnums = ExtraChargeCalcWayEnum.values();
        for (ExtraChargeCalcWayEnum calcWayEnum : calcWayEnums) {
            if (calcWayEnum.code.equals(code)) {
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

    ExtraChargeCalcWayEnum(String code, Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }
}
