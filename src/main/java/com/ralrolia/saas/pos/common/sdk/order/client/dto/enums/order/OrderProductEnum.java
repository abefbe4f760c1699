/*
 * Order products, each with a code, a label and an orderNoCode value. There is one constant,
 * KAPOS_ORDER, whose orderNoCode is "1". getByCode resolves a product code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.AssertUtil;

public enum OrderProductEnum {
    KAPOS_ORDER("KAPOS_ORDER", "KAPOS点餐", "1");

    private String code;

    private String desc;

    private String orderNoCode;

    OrderProductEnum(String code, String desc, String orderNoCode) {
        this.code = code;
        this.desc = desc;
        this.orderNoCode = orderNoCode;
    }

    public static OrderProductEnum getByCode(String code) {
        // The argument is checked with AssertUtil.notBlank before the search. Blank input is
        // handled by that check instead of returning null, while an unknown non-blank code returns
        // null.
        AssertUtil.notBlank(code, "OrderProductEnum.getByCode param is null");
        for (OrderProductEnum productEnum : OrderProductEnum.values()) {
            if (productEnum.getCode().equals(code)) {
                return productEnum;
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

    public String getOrderNoCode() {
        return orderNoCode;
    }
}
