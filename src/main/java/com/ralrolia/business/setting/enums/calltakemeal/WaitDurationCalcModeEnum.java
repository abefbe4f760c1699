/*
 * Picks how a wait duration is worked out, AVG or BUSY, each with a code equal to its name and a
 * description, and finds a constant by code.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

/**
 * 等待时长计算方式
 * AVG-平均制作时长
 * BUSY-繁忙计算时长
 */
public enum WaitDurationCalcModeEnum {

    AVG("AVG", "平均制作时长"),
    BUSY("BUSY", "繁忙计算时长");

    private final String code;

    private final String desc;

    WaitDurationCalcModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact match only, so 'avg' or null returns null.
     */
    public static WaitDurationCalcModeEnum getByCode(String code) {
        for (WaitDurationCalcModeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
