/*
 * When printing happens: when a dish is finished, or after a dish is struck off.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PrintOpportunityEnum {

    DISH_FINISH("DISH_FINISH", "菜品完成时打印"),

    DISH_STROKE("DISH_STROKE", "划菜后打印")
    ;

    private final String code;

    private final String desc;

    PrintOpportunityEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank or unmatched codes give null; matching is exact and case-sensitive, so "dish_finish"
     * gives null.
     */
    public static PrintOpportunityEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PrintOpportunityEnum thisEnum : values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
