/*
 * Maps a printer print-mode code to one of two constants, ORDER or DISH, each carrying a code and
 * a display message. getByCode does the lookup: a blank code yields null, a matching code yields
 * its constant, and any other code falls back to ORDER.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 打印机打印方式
 */
public enum PrinterStyleEnum {

    /**
     * 整单（全部）
     */
    ORDER("ORDER", "整单"),

    /**
     * 一菜一打（分单）
     */
    DISH("DISH", "一菜一打");

    PrinterStyleEnum(String code, String message) {
        this.code = code;
        this.msg = message;
    }
    /**
     * 枚举code
     */
    private final String code;
    /**
     * 枚举描述
     */
    private final String msg;

    /**
     * 根据code获取枚举
     *
     * @param code code
     * @return PrinterStyleEnum
     */
    public static PrinterStyleEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PrinterStyleEnum thisEnum : PrinterStyleEnum.values()) {
            // The comparison is exact and case-sensitive, so "dish" does not match DISH and ends
            // up as ORDER.
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        // 默认：整单
        return ORDER;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
