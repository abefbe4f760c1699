/*
 * Defines two pickup states for an order, not taken and taken, each with a code and a description.
 * getByCode resolves a stored code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum TakeOrderStateEnum {
    // 取餐状态
    NOT_TAKEN("NOT_TAKEN","未取餐"),
    ALREADY_TAKEN("ALREADY_TAKEN","已取餐"),
    ;
    private String code;

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    private String desc;
    TakeOrderStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Returns null for blank and for unrecognised codes alike, so callers cannot tell a missing
     * code from a wrong one. Matching is case-sensitive.
     */
    public static TakeOrderStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (TakeOrderStateEnum thisEnum : TakeOrderStateEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }
}
