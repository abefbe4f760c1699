/*
 * Lists the supported barcode scale models, each with a code and display text. Callers can look a
 * model up by code or get all the codes joined by commas.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

public enum BarcodeScaleTypeEnum {

    DA_HUA("DA_HUA", "大华TM-F"),

    TUO_LI_DUO("TUO_LI_DUO", "托利多B-PLUS"),

    DING_JIAN("DING_JIAN", "顶尖LS2X");

    ;

    private final String code;
    private final String desc;

    BarcodeScaleTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's code with the argument, so an unknown or null code returns
     * null rather than throwing.
     */
    public static BarcodeScaleTypeEnum getByCode(String code) {
        for (BarcodeScaleTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }

        return null;
    }

    /**
     * A comma follows every code, so the string always ends with a trailing comma.
     */
    public static String getAllCodes() {
        StringBuilder codes = new StringBuilder("");
        for (BarcodeScaleTypeEnum value : values()) {
            codes.append(value.getCode());
            codes.append(",");
        }
        return codes.toString();
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
