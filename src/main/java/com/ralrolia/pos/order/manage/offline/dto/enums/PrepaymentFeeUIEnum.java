/*
 * Encodes whether an order carries a deposit as Y or N for the deposit filter, with a code, a name
 * and a description, and resolves a code back to its constant.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PrepaymentFeeUIEnum {

    /**
     * 押金
     */
    Y("Y", "订单有押金", "订单有押金"),
    N("N", "订单无押金", "订单无押金");

    private String code;
    private String name;
    private String desc;

    PrepaymentFeeUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when the code is blank or unmatched; "Y" yields Y, while "true" or "y" yields
     * null.
     */
    public static PrepaymentFeeUIEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PrepaymentFeeUIEnum v : PrepaymentFeeUIEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }

}
