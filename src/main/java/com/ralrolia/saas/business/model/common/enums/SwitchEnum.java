/*
 * Represents an on/off switch that can be read either as a string code, ON or OFF, or as an
 * integer, 1 or 0. Lookups work in both directions, and getDesc goes straight from code to
 * description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum SwitchEnum implements BaseEnum<String> {

    ON("ON", 1, "开"),

    OFF("OFF", 0, "关"),

    ;

    private String code;
    private Integer intCode;
    private String desc;

    SwitchEnum(String code, Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    public Integer getIntCode() {
        return intCode;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    public static SwitchEnum getByCode(String code) {
        SwitchEnum[] enums = SwitchEnum.values();
        for (SwitchEnum yesOrNoEnum : enums) {
            if (yesOrNoEnum.code().equals(code)) {
                return yesOrNoEnum;
            }
        }
        return null;
    }

    /**
     * Matches by Integer value through equals, so boxed values still match whatever their
     * identity. of(1) gives ON and of(0) gives OFF; null or any other number, such as -1, gives
     * null.
     */
    public static SwitchEnum of(Integer intCode) {
        SwitchEnum[] enums = SwitchEnum.values();
        for (SwitchEnum yesOrNoEnum : enums) {
            if (yesOrNoEnum.intCode.equals(intCode)) {
                return yesOrNoEnum;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the code is null or unknown.
     */
    public static String getDesc(String code) {
        SwitchEnum byCode = SwitchEnum.getByCode(code);
        return byCode != null ? byCode.desc() : null;
    }
}
