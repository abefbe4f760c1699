/*
 * Lists the seven order channels a take-meal number can be tied to: point of sale, scan ordering,
 * handset, open platform, kiosk and two takeout platforms. Each is keyed by a string code equal to
 * its constant name, with a lookup from code to constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum TakeMealNumberOrderChannelEnum implements BaseEnum<String> {

    ON_POS("ON_POS", "OnPos"),
    SCAN_ORDER("SCAN_ORDER", "扫码点餐"),
    HANDSET_OR_KMOBILE("HANDSET_OR_KMOBILE", "OnPOS Handset/掌上客如云"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    ON_KIOSK("ON_KIOSK", "Onkiosk Tower/Tablet"),
    MEITUAN_TAKEOUT("MEITUAN_TAKEOUT", "美团外卖"),
    ELEME_TAKEOUT("ELEME_TAKEOUT", "饿了么外卖");

    private String code;
    private String desc;

    TakeMealNumberOrderChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Scans in declaration order with an exact, case-sensitive match. Null or an unknown code
     * returns null.
     */
    public static TakeMealNumberOrderChannelEnum getByCode(String code){
        TakeMealNumberOrderChannelEnum[] enums = values();
        for (TakeMealNumberOrderChannelEnum element : enums) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
