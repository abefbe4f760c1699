/*
 * Device types whose code and description are both the constant's name, for example POS has code
 * "POS" and desc "POS"; no lookup by code is provided.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * 设备类型
 */
public enum DeviceTypeEnum {
    POS("POS", "POS"),
    CDS("CDS", "CDS"),
    PAD("PAD", "PAD"),
    KDS("KDS", "KDS");

    private final String code;

    private final String desc;

    DeviceTypeEnum(String code, String desc) {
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
