/*
 * Lists the channels an order can come from, each with a code and description. It offers a lookup
 * by code and a check that every code in an array is a known source.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum OrderSourceEnum implements BaseEnum<String> {
    /**
     * ON_POS
     */
    POS("POS", "OnPos"),
    /**
     * 掌上客如云
     */
    MOBILE_POS("MOBILE_POS", "掌上客如云"),
    /**
     * 扫码点餐
     */
    SCAN_CODE("SCAN_CODE", "扫码点餐"),
    /**
     * 美团外卖
     */
    MEITUAN("MEITUAN", "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELE("ELE", "饿了么外卖"),
    /**
     * 开放平台
     */
    OTHER("OTHER", "开放平台"),
    ;

    private String code;
    private String desc;

    OrderSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Rejects a null or empty array, then requires every element to match a code. For example,
     * {"POS","ELE"} passes, while {"POS","X"} fails on its second element.
     */
    public static boolean isValid(String[] srcList) {
        if (srcList == null || srcList.length <= 0) {
            return false;
        }
        for (String src : srcList) {
            if (!isValid(src)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null element matches no code, so it makes the array check fail.
     */
    private static boolean isValid(String src) {
        OrderSourceEnum[] orderSourceList = OrderSourceEnum.values();
        for (OrderSourceEnum orderSource : orderSourceList) {
            if (orderSource.code.equals(src)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for null input or an unknown code, and otherwise the exact match.
     */
    public static OrderSourceEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (OrderSourceEnum orderSource : OrderSourceEnum.values()) {
            if (orderSource.code.equals(code)) {
                return orderSource;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
}
