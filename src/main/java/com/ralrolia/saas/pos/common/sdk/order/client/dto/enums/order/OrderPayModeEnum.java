/*
 * Payment mode of an order, pay first, pay after or other, with lookup from its code string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderPayModeEnum {

    PRE_PAYMENT("PRE_PAYMENT","先付"),
    AFTER_PAYMENT("AFTER_PAYMENT","后付"),
    OTHER("OTHER","其他");

    private String code;

    private String desc;

    OrderPayModeEnum(String code, String desc) {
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
     * Blank or unmatched codes return null, not OTHER. Callers that want OTHER as a default must
     * apply it themselves.
     */
    public static OrderPayModeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderPayModeEnum thisEnum : OrderPayModeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
}
