/*
 * Kinds of dish property, each carrying a lookup code, a separate code used for printing and a
 * label; getEnumByCode turns a stored code back into a constant.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 菜品属性的类型，加料、做法等
 */
public enum ItemPropTypeEnum {

    ADDITIONAL_ITEM("ADDITIONAL_ITEM", "ADDITIONAL", "加料"),
    PRACTICE("PRACTICE", "PRACTICE", "做法");


    private String code;
    /**
     * 打印用编码
     */
    private String printCode;

    public String getCode() {
        return code;
    }

    public String getPrintCode() {
        return printCode;
    }

    public String getDesc() {
        return desc;
    }

    private String desc;

    ItemPropTypeEnum(String code, String printCode, String desc) {
        this.code = code;
        this.printCode = printCode;
        this.desc = desc;
    }

    /**
     * Matches the code field ignoring case, so "practice" gives PRACTICE. The print code is not
     * searched, so "ADDITIONAL" gives null. A code that StringUtil.isBlank rejects returns null
     * before the loop.
     */
    public static ItemPropTypeEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ItemPropTypeEnum propsTypeEnum : values()) {
            if (propsTypeEnum.getCode().equalsIgnoreCase(code)) {
                return propsTypeEnum;
            }
        }
        return null;
    }

}
