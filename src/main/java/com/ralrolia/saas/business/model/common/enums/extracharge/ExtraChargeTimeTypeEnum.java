/*
 * Lists when timing starts for a timed service charge: right after a table is opened, after a
 * delay from opening, or manually, each a string code with a Chinese label read through getCode
 * and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 服务费计时方式枚举
 * 
 *
 */
public enum ExtraChargeTimeTypeEnum {

    /**
     * 开台后立即计时
     */
    OPEN_TABLE_IMMEDIATELY("OPEN_TABLE_IMMEDIATELY", "开台后立即计时"),

    /**
     * 开台后延迟计时
     */
    OPEN_TABLE_DELAY("OPEN_TABLE_DELAY", "开台后延迟计时"),

    /**
     * 手动计时
     */
    MANUAL("MANUAL", "手动计时");

    private String code;
    private String desc;

    public static ExtraChargeTimeTypeEnum getByCode(String code) {
        ExtraChargeTimeTypeEnum[] enumList = ExtraChargeTimeTypeEnum.values();
        for (ExtraChargeTimeTypeEnum compareEnum : enumList) {
            // Unmatched or null codes fall through to null.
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
