/*
 * Names the industry an order belongs to, catering or beauty, by code and description, and
 * getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @ClassName OrderFieldEnum
 **/
public enum OrderFieldEnum {
    REPAST("REPAST","餐饮"),
    BEAUTY_INDUSTRY("BEAUTY_INDUSTRY","美业");
    private String code;
    private String desc;

    OrderFieldEnum(String code, String desc) {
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
     * Returns null for a blank code or one other than "REPAST" and "BEAUTY_INDUSTRY"; there is no
     * default field.
     */
    public static OrderFieldEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderFieldEnum thisEnum : OrderFieldEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
