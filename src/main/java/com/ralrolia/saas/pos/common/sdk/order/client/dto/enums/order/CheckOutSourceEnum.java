/*
 * Lists the sources a checkout can come from, each with a code string and description; with no
 * lookup method here, the enum's own valueOf maps a code back, since each code equals its
 * constant's name, and throws IllegalArgumentException for an unknown one.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * ClassName:CheckOutSourceEnum
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order
 */
public enum CheckOutSourceEnum {
    KPOS("KPOS","KPOS收银台"),
    KM("KM","KMobile来源"),
    PRE_SCAN_CODE("PRE_SCAN_CODE","预结码扫码支付来源"),
    TWO_CODE_SCAN("TWO_CODE_SCAN","二代码扫码点单");
    private String code;
    private String desc;

    CheckOutSourceEnum(String code, String desc) {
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
