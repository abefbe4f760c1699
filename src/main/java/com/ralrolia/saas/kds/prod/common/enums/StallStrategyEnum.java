/*
 * Defines the two ways of spreading work across stalls, by fulfilling count or by fulfilling
 * capacity, each with a code and a description. getByCode turns a stored code into its constant,
 * returning null for a blank or unknown code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 分档方式
 *
 */
public enum StallStrategyEnum {

    /**
     * 按制作数量分档
     */
    FULFILLING_COUNT("FULFILLING_COUNT", "按制作数量分配"),

    /**
     * 按制作产能分档
     */
    FULFILLING_CAPACITY("FULFILLING_CAPACITY", "按剩余数量分配");

    StallStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 枚举code
     */
    private final String code;
    /**
     * 枚举描述
     */
    private final String desc;

    /**
     * 根据code获取枚举
     *
     * @param code code
     * @return StallStrategyEnum
     */
    public static StallStrategyEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (StallStrategyEnum thisEnum : StallStrategyEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        // Unlike PrinterStyleEnum there is no default here: an unmatched code such as "COUNT"
        // returns null, so callers must handle null.
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
