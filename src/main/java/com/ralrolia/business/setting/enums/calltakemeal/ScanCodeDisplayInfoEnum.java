/*
 * Maps integer codes 1 and 2 to what a scan-code display shows, with a lookup from code back to
 * constant.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

import java.util.Objects;

public enum ScanCodeDisplayInfoEnum {

    ORDER_QTY_COPIES(1, "制作中订单数/杯数"),
    ORDER_QTY_COPIES_WAIT_TIME(2, "制作中订单数/杯数和等待时长");

    private final Integer code;

    private final String desc;

    ScanCodeDisplayInfoEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Uses Objects.equals, so a null code is handled and returns null, as does any value other
     * than 1 or 2.
     */
    public static ScanCodeDisplayInfoEnum getByCode(Integer code) {
        for (ScanCodeDisplayInfoEnum anEnum : values()) {
            if (Objects.equals(anEnum.code, code)) {
                return anEnum;
            }
        }
        return null;
    }

}
