/*
 * Identifies the order sources that serial numbers are kept for, POS orders and scan-code orders,
 * and maps a source code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum SerialNumberOrderSourceEnum {

    KPOS_ORDER("KPOS_ORDER", "POS点单"),
    TWO_CODE_SCAN_ORDER("TWO_CODE_SCAN_ORDER", "扫码点餐"),
    ;


    private String code;
    private String desc;

    /**
     * Objects.equals tolerates a null code. TakeMealOrderSourceEnum uses TWO_CODE_SCAN for
     * scan-code orders, so codes cannot be passed between these two enums unchanged.
     */
    public static SerialNumberOrderSourceEnum getByCode(String code) {
        for (SerialNumberOrderSourceEnum typeEnum : SerialNumberOrderSourceEnum.values()) {
            if (Objects.equals(typeEnum.getCode(), code)) {
                return typeEnum;
            }
        }
        return null;
    }

    SerialNumberOrderSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
