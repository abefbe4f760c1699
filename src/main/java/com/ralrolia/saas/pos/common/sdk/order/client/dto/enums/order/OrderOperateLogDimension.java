/*
 * Scope that an order operation log entry covers, either the whole order or its items. getByCode
 * resolves a code string to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderOperateLogDimension {

    WHOLE_ORDER("WHOLE_ORDER", "整单"),
    ITEMS("ITEMS", "商品");

    private String code;

    private String desc;

    OrderOperateLogDimension(String code, String desc){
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
     * Exact, case-sensitive match; blank or unknown codes give null. For example, "items" gives
     * null while "ITEMS" gives ITEMS.
     */
    public static OrderOperateLogDimension getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderOperateLogDimension thisEnum : OrderOperateLogDimension.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
}
