/*
 * Names the modes by which an order surcharge is charged, such as per person, per order, by rate,
 * fixed amount, by time or topping up to a minimum, each with a code and description; getByCode
 * maps a stored code back.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderAttachFeeChargeModeEnum {

    BY_PERSON("BY_PERSON", "按人头收取"),

    BY_ORDER("BY_ORDER", "按订单收取"),

    BY_RATE("BY_RATE", "按比例收取"),

    BY_FIXED("BY_FIXED", "按固定金额收取"),

    BY_TIME("BY_TIME", "按时间收取"),

    BY_MINIMUM("BY_MINIMUM", "消费补齐"),
            ;

    private String code;
    private String desc;

    OrderAttachFeeChargeModeEnum(String code, String desc) {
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
     * Yields null for a blank or unknown code, e.g. "BY_RATE" gives BY_RATE but "RATE" gives null.
     */
    public static OrderAttachFeeChargeModeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachFeeChargeModeEnum thisEnum : OrderAttachFeeChargeModeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
