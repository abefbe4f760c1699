/*
 * Gives the two packing-box charging modes: charge per dish, or once per order. The getByCode
 * method maps a string code to its mode.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PackingBoxChargeModeEnum {

    DISH("DISH", "按照菜品本身收费"),
    ORDER("ORDER", "订单维度收费");

    private final String code;
    private final String desc;

    PackingBoxChargeModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PackingBoxChargeModeEnum getByCode(String code) {
        // Returns null for blank input before the loop, so the loop never compares a blank code.
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PackingBoxChargeModeEnum thisEnum : values()) {
            // The match is exact and case-sensitive, so "order" returns null while "ORDER" returns
            // ORDER.
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }
}
