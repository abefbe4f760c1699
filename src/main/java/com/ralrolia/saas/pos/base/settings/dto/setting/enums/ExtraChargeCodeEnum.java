/*
 * Names the kinds of extra charge, such as box, delivery, overtime and service fees, each with a
 * short code and display text. No lookup method is provided.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

public enum ExtraChargeCodeEnum {

    CHF("CHF", "餐盒费"),

    PSF("PSF", "配送费"),

    ZZCSF("ZZCSF", "自助超时费"),

    ZDXFCE("ZDXFCE", "最低消费差额"),

    SERVICE_CHARGE("SERVICE_CHARGE", "服务费"),
    ;


    private final String code;
    private final String desc;

    ExtraChargeCodeEnum(String code, String desc) {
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
