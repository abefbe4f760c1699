/*
 * Lists the two deposit calculation modes, each with a code string and a Chinese description, and
 * maps a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

public enum DepositCalcModeEnum {

    BY_PERSON("BY_PERSON", "按就餐人数收取"),
    BY_FIXED("BY_FIXED", "按固定金额收取");

    private String code;
    private String desc;

    DepositCalcModeEnum(String code, String desc) {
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
     * Scans values() in declaration order and returns the first constant whose code matches; an
     * unknown or null code returns null.
     */
    public static DepositCalcModeEnum getByCode(String code) {
        for (DepositCalcModeEnum depositCalcModeEnum : DepositCalcModeEnum.values()) {
            if (depositCalcModeEnum.getCode().equals(code)) {
                return depositCalcModeEnum;
            }
        }
        return null;
    }
}
