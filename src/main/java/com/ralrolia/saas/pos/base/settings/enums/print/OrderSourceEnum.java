/*
 * Channels an order can come from, such as QR-code ordering, delivery platforms, the cashier POS,
 * an open platform and third-party devices. Each is keyed by an integer code from 1 to 9.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum OrderSourceEnum {

    TINY_APP(1, "扫码点餐"),

    MEITUAN_TAKEOUT(2, "美团(含外卖及在线点单)"),

    ELEME_TAKEOUT(3, "饿了么外卖"),

    POS(4, "收银POS"),

    K_MOBILE(5, "掌上客如云"),

    DOUYIN_TAKEOUT(6, "抖音(含外卖及在线点单)"),

    OPEN_PLATFORM(7, "开放平台"),

    THIRD(8, "三方设备"),

    JINGDONG_TAKEOUT(9, "京东外卖"),

    ;


    OrderSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * No method maps an int back to a constant, so a caller holding only the code has to scan
     * values().
     */
    private final int code;
    private final String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
