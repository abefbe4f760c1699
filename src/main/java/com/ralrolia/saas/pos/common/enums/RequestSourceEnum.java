/*
 * Lists the sources an order request can come from, each with a string code, a description and a
 * view name, and turns code strings back into constants. Every lookup helper goes through
 * toOrderSourceEnum and then applies its own rule for an empty or unknown code: null, false, the
 * KPOS default, an empty description, or a null list entry.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单来源
 */
public enum RequestSourceEnum {
    KPOS("KPOS", "收银POS", "收银POS"),
    KPOS_ANDROID("KPOS_ANDROID", "KPOS安卓", "KPOS安卓"),
    K_MOBILE("K_MOBILE", "掌上客如云", "掌上客如云"),
    PAD("PAD", "平板点餐", "平板点餐"),
    TOWER("TOWER", "自助终端", "自助终端"),
    OS_MOBILE("OS_MOBILE", "手持设备", "手持设备"),
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点餐", "扫码点餐"),
    MEITUAN("MEITUAN", "美团外卖", "美团外卖"),
    ELEME("ELEME", "饿了么外卖", "饿了么外卖"),
    DOUYIN("DOUYIN", "抖音外卖", "抖音外卖"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", "开放平台"),
    KDS("KDS", "厨房显示系统", "厨房显示系统"),
    OTHER("OTHER", "其他平台", "其他平台"),
    THIRD("THIRD", "三方", "三方"),
    DOUYIN_APP("DOUYIN_APP", "抖音", "抖音"),
    MEITUAN_APP("MEITUAN_APP", "美团", "美团"),
    JINGDONG("JINGDONG", "京东外卖", "京东外卖");


    /**
     * Matched by exact string comparison in toOrderSourceEnum; for every constant it equals the
     * constant's own name.
     */
    private String code;
    private String desc;
    /**
     * Holds the same text as desc for every constant listed.
     */
    private String viewName;

    RequestSourceEnum(String code, String desc, String viewName) {
        this.code = code;
        this.desc = desc;
        this.viewName = viewName;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    public String getViewName() {
        return viewName;
    }

    /**
     * Scans values() in order and returns null both when StringUtil.isEmpty accepts the code and
     * when no constant matches, so callers must handle null.
     */
    public static RequestSourceEnum toOrderSourceEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (RequestSourceEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * True only for KPOS and KPOS_ANDROID; an empty or unknown code gives null from the lookup and
     * so false.
     */
    public static boolean isKPOS(String code) {
        RequestSourceEnum requestSourceEnum = toOrderSourceEnum(code);
        return requestSourceEnum == KPOS_ANDROID || requestSourceEnum == KPOS;
    }

    /**
     * Falls back to KPOS, so an unmatched code such as "X" maps to KPOS rather than to OTHER.
     */
    public static RequestSourceEnum toSourceEnumOrDefaultEnum(String code) {
        RequestSourceEnum requestSourceEnum = toOrderSourceEnum(code);
        return requestSourceEnum == null ? KPOS : requestSourceEnum;
    }

    public static String toOrderSourceDesc(String code) {
        RequestSourceEnum requestSourceEnum = toOrderSourceEnum(code);
        return requestSourceEnum == null ? "" : requestSourceEnum.getDesc();
    }

    /**
     * Keeps input order and size: ["PAD", "X"] gives [PAD, null], because unmatched codes are
     * added as null; a null or empty list returns a new empty list.
     */
    public static List<RequestSourceEnum> toListOrderSourceEnum(List<String> codes) {
        List<RequestSourceEnum> list = new ArrayList<>();
        if (CollectionUtil.isEmpty(codes)) {
            return list;
        }
        for (String code : codes) {
            list.add(toOrderSourceEnum(code));
        }
        return list;
    }
}
