/*
 * Defines the scale barcode layouts. Each layout has a code, a text naming its digit segments and
 * its total digit count. Callers find a layout by its code or get all the codes as one string.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

public enum BarcodeModeEnum {

    BARCODE_MODE_2M_5D_5P_1C("BARCODE_MODE_2M_5D_5P_1C",
            "2位商户标识+5位商品展示+5位价格+1位校验码",13),
    BARCODE_MODE_2M_5D_5W_1C("BARCODE_MODE_2M_5D_5W_1C",
            "2位商户标识+5位商品展示+5位重量+1位校验码",13),
    BARCODE_MODE_2M_5D_5P_5W_1C("BARCODE_MODE_2M_5D_5P_5W_1C",
            "2位商户标识+5位商品展示+5位价格+5位重量+1位校验码",18),
    BARCODE_MODE_2M_5D_5W_5P_1C("BARCODE_MODE_2M_5D_5W_5P_1C",
            "2位商户标识+5位商品展示+5位重量+5位价格+1位校验码",18),

    ;

    private final String code;
    private final String desc;
    /**
     * Total digit count, which is the sum of the segments: 2+5+5+1 = 13 for one value, or
     * 2+5+5+5+1 = 18 when price and weight both appear.
     */
    private final int length;


    BarcodeModeEnum(String code, String desc, int length) {
        this.code = code;
        this.desc = desc;
        this.length = length;
    }

    public static BarcodeModeEnum getByCode(String code) {
        for (BarcodeModeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }

        return null;
    }

    /**
     * A comma is appended after every code, so the result ends with one, e.g. "A,B," for two
     * codes.
     */
    public static String getAllCodes() {
        StringBuilder codes = new StringBuilder("");
        for (BarcodeModeEnum value : values()) {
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
    public int getLength() {
        return length;
    }

}
