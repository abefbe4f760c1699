/*
 * Names the scope an order attachment applies to, the whole order or some items, by code string
 * and description, with getByCode mapping a stored code back.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * ClassName:OrderAttachDimensionEnum
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order
 */
public enum OrderAttachDimensionEnum {
    WHOLE_ORDER("WHOLE_ORDER","整单"),
    PART_ITEMS("PART_ITEMS","部分商品");
    private String code;
    private String desc;

    OrderAttachDimensionEnum(String code, String desc) {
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
     * Returns null for a blank or unknown code, so null means neither WHOLE_ORDER nor PART_ITEMS
     * and a caller must handle it apart from both.
     */
    public static OrderAttachDimensionEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachDimensionEnum thisEnum : OrderAttachDimensionEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
