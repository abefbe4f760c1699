/*
 * Four fulfilment modes, each pairing a string code from "1" to "4" with a display description;
 * the enum offers no lookup from code to constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum DeliveryTypeEnum {

    HERE("1", "内用/堂食"),
    DELIVERY("2", "外送"),
    PICK_UP("3", "自提"),
    PACK("4", "外带");

    private final String code;
    private final String desc;

    DeliveryTypeEnum(String code, String desc) {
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
