/*
 * Three ways timing can start for a time-based charge: immediately when a table is opened, after a
 * delay once it is opened, or manually. getByCode maps a code string back to the constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum  ExtraChargeTimeTypeEnum {
    OPEN_TABLE_IMMEDIATELY("OPEN_TABLE_IMMEDIATELY", "开台后立即计时"),
    OPEN_TABLE_DELAY("OPEN_TABLE_DELAY", "开台后延迟计时"),
    MANUAL("MANUAL", "手动计时");

    private String code;
    private String desc;

    /**
     * 根据code, 找enum
     * 不存在的话, 返回null
     */
    public static ExtraChargeTimeTypeEnum getByCode(String code) {
        // Case-sensitive linear scan. Null or unknown codes return null instead of throwing, so
        // the caller decides how to handle a missing setting.
        ExtraChargeTimeTypeEnum[] enumList = ExtraChargeTimeTypeEnum.values();
        for (ExtraChargeTimeTypeEnum compareEnum : enumList) {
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

    ExtraChargeTimeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
