/*
 * Names the dining types of an order, each as a code string and description, and getByCode maps a
 * stored code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum DinnerTypeEnum {

    TO_GO("TO_GO", "自提"),

    TAKE_OUT("TAKE_OUT", "外带"),

    FOR_HERE("FOR_HERE", "堂食"),

    ;
    private String code;
    private String desc;

    DinnerTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a blank or unknown code; matching is exact, so "TO_GO" gives TO_GO while
     * "to_go" gives null.
     */
    public static DinnerTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DinnerTypeEnum thisEnum : DinnerTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
