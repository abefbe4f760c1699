/*
 * Groups raw order-source strings into four categories, and each constant owns the array of raw
 * sources that belong to it. getByOrderSource does the lookup. The two other static methods derive
 * either the category code or the full sibling list from its result, and they return null whenever
 * it does.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单来源mapping
 *
 *
 */
public enum OrderSourceMappingEnum {

    KPOS_ORDER("KPOS_ORDER", "POS点单", new String[]{"KPOS", "KPOS_ANDROID", "K_MOBILE", "PAD"}),
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点单", new String[]{"TWO_CODE_SCAN"}),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", new String[]{"OPEN_PLATFORM"}),
    OTHER("OTHER", "其它来源", new String[]{"OTHER"}),
    ;

    private final String code;

    private final String desc;

    /**
     * 订单来源,如果轮询的来源是这个来源，就是这一类
     */
    private final String[] orderSourceArr;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the array held by the constant itself, not a copy.
     */
    public String[] getOrderSourceArr() {
        return orderSourceArr;
    }

    /**
     * Scans the constants in declaration order and returns the first whose array contains the
     * exact string. For example, "K_MOBILE" finds KPOS_ORDER. Blank input or an unknown source
     * such as "WEB" gives null.
     */
    public static OrderSourceMappingEnum getByOrderSource(String orderSource) {
        if (StringUtil.isBlank(orderSource)) {
            return null;
        }
        for (OrderSourceMappingEnum keyEnum : OrderSourceMappingEnum.values()) {
            ArrayList<String> orderSourceList = Lists.newArrayList(keyEnum.getOrderSourceArr());
            if (orderSourceList.contains(orderSource)) {
                return keyEnum;
            }
        }
        return null;
    }

    public static String getCodeByOrderSource(String orderSource){
        OrderSourceMappingEnum keyEnum = getByOrderSource(orderSource);
        if (keyEnum==null){
            return null;
        }
        return keyEnum.getCode();
    }

    public static List<String> getOrderSourceArrByOrderSource(String orderSource){
        OrderSourceMappingEnum keyEnum = getByOrderSource(orderSource);
        if (keyEnum==null){
            return null;
        }
        // For example, "PAD" gives [KPOS, KPOS_ANDROID, K_MOBILE, PAD]. The list is a fixed-size
        // view over the constant's own array, so a set call on it changes that array for every
        // caller.
        return Arrays.asList(keyEnum.getOrderSourceArr());
    }

    OrderSourceMappingEnum(String code, String desc, String[] orderSourceArr) {
        this.code = code;
        this.desc = desc;
        this.orderSourceArr = orderSourceArr;
    }

}
