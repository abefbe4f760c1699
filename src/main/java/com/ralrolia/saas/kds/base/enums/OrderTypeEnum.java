/*
 * Order types keyed by the code the POS sends, with a lookup from code to constant that returns
 * null instead of throwing.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单类型, as the POS sends it in the order.
 */
public enum OrderTypeEnum {
    FOR_HERE("FOR_HERE", "堂食"),
    TAKE_OUT("TAKE_OUT", "外卖"),
    TO_GO("TO_GO", "自提");

    private final String code;
    private final String desc;

    OrderTypeEnum(String code, String desc) {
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
     * Blank or unknown code returns null.
     */
    public static OrderTypeEnum getEnumByCode(String code) {
        // The blank check comes first, so an empty or blank code never reaches the loop.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderTypeEnum e : OrderTypeEnum.values()) {
            // Exact, case-sensitive match: "TAKE_OUT" gives TAKE_OUT, while "take_out" falls
            // through to null.
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
