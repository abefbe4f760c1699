/*
 * Maps order-type codes to enum constants, each carrying a description and a numeric string
 * returned by getOrderNoCode. Callers classify a raw code with isTakeout, isSelfTakeout and
 * isTakeHere. They convert it with toOrderTypeEnum, getByCode, toListOrderTypeEnum and toDesc,
 * which all search the fixed constant set and give null or an empty result on unknown input rather
 * than throwing.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单类型枚举
 * @Title: OrderTypeEnum
 */
public enum OrderTypeEnum
{
	OUT_DINNER("OUT_DINNER", "外带", "16"),
	FOR_HERE("FOR_HERE", "堂食", "13"),
	TAKE_OUT("TAKE_OUT", "外卖", "14"),
	SELF_TAKEOUT("SELF_TAKEOUT", "自营外卖", "17"); // 自营外卖订单

    private String code;

    private String desc;

    private String orderNoCode;

    OrderTypeEnum(String code, String desc, String orderNoCode) {
        this.code = code;
        this.desc = desc;
        this.orderNoCode = orderNoCode;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrderNoCode() {
        return orderNoCode;
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers that add or remove get
     * UnsupportedOperationException; the dine-in group is FOR_HERE and OUT_DINNER, the same two
     * codes isTakeHere accepts.
     */
    public static List<OrderTypeEnum> getTakeHereList() {
        return Arrays.asList(FOR_HERE, OUT_DINNER);
    }

    public static List<String> getTakeHereStringList() {
        return Arrays.asList(FOR_HERE.code, OUT_DINNER.code);
    }

    public static List<OrderTypeEnum> getTakeOutList() {
        return Arrays.asList(TAKE_OUT);
    }

    public static List<String> getTakeOutStringList() {
        return Arrays.asList(TAKE_OUT.code);
    }

    /**
     * Only TAKE_OUT counts here; SELF_TAKEOUT returns false and has its own check in
     * isSelfTakeout.
     */
    public static boolean isTakeout(final String val) {
        return getTakeOutStringList().contains(val);
    }
    
    public static boolean isSelfTakeout(final String val) {
        return SELF_TAKEOUT.getCode().equals(val);
    }

    /**
     * Gives the same answer as getTakeHereStringList().contains(val) without building a list.
     */
    public static boolean isTakeHere(final String val) {
        return FOR_HERE.getCode().equals(val) || OUT_DINNER.getCode().equals(val);
    }
    
    /**
     * Returns null for empty or unrecognised codes, so toDesc and toListOrderTypeEnum must handle
     * a null result.
     */
    public static OrderTypeEnum toOrderTypeEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderTypeEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Each input code yields exactly one entry, null for an unknown code, so the result keeps the
     * input's size and order; for example ["TAKE_OUT", "X"] becomes [TAKE_OUT, null].
     */
    public static List<OrderTypeEnum> toListOrderTypeEnum(List<String> listCode) {
        List<OrderTypeEnum> listData = new ArrayList<>();
        if (CollectionUtil.isEmpty(listCode)) {
            return listData;
        }
        for (String al : listCode) {
            listData.add(toOrderTypeEnum(al));
        }
        return listData;
    }

    /**
     * Unknown or empty codes give an empty string instead of null.
     */
    public static String toDesc(String code){
        OrderTypeEnum orderTypeEnum = toOrderTypeEnum(code);
        return orderTypeEnum == null ? "" : orderTypeEnum.getDesc();
    }

    /**
     * Same search as toOrderTypeEnum, but guarded by isBlank and matched with a case-sensitive
     * String.equals called on the caller's code.
     */
    public static OrderTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderTypeEnum typeEnum : values()) {
            if (code.equals(typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return null;
    }
}
