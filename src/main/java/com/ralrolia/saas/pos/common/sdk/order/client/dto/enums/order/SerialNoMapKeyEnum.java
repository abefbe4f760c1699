/*
 * Reduces any order source string to one of three channel keys, each of which holds the array of
 * sources it covers. getByOrderSource walks the constants in declaration order and falls back to
 * OTHER. getCodeByOrderSource turns that result into its code string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * 订单序列号 各渠道映射key值
 */
public enum SerialNoMapKeyEnum {

    /**
     * POS点单
     */
    KPOS_ORDER("KPOS_ORDER", "POS点单", new String[]{"KPOS","KPOS_ANDROID","K_MOBILE","PAD"}),

    /**
     * 扫码点单
     */
    TWO_CODE_SCAN_ORDER("TWO_CODE_SCAN_ORDER", "扫码点单", new String[]{"TWO_CODE_SCAN","OPEN_PLATFORM"}),

    /**
     * 其他
     */
    OTHER("OTHER", "其他", new String[]{"TOWER","OS_MOBILE","MEITUAN","ELEME","DOUYIN","OTHER","DOUYIN_APPLET"});

    private String code;

    private String desc;

    /**
     * The getter returns this array itself rather than a copy, so every lookup reads whatever the
     * array currently holds.
     */
    private String[] orderSourceArr;

    SerialNoMapKeyEnum(String code, String desc, String[] orderSourceArr) {
        this.code = code;
        this.desc = desc;
        this.orderSourceArr = orderSourceArr;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String[] getOrderSourceArr() {
        return orderSourceArr;
    }

    /**
     * Blank input and any source not listed both map to OTHER, so this method never returns null.
     * For example, "PAD" gives KPOS_ORDER and "UNKNOWN" gives OTHER. Each call copies every array
     * into a new list just to run contains, and matching is case-sensitive.
     */
    public static SerialNoMapKeyEnum getByOrderSource(String orderSource) {
        if (StringUtil.isBlank(orderSource)) {
            return OTHER;
        }
        for (SerialNoMapKeyEnum thisEnum : values()) {
            ArrayList<String> list = Lists.newArrayList(thisEnum.getOrderSourceArr());
            if (list.contains(orderSource)) {
                return thisEnum;
            }
        }
        return OTHER;
    }

    public static String getCodeByOrderSource(String orderSource) {
        SerialNoMapKeyEnum thisEnum = getByOrderSource(orderSource);
        if (null == thisEnum) {
            return OTHER.getCode();
        }
        return thisEnum.getCode();
    }
}
