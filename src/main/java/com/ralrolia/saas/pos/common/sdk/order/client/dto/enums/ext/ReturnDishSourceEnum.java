/*
 * Lists the sources a returned dish can come from, such as voiding an order or a full or partial
 * refund, with getByKey mapping a key string to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ReturnDishSourceEnum {

    ABOLISH("ABOLISH", "作废订单"),
    FULL_REFUND_RETURN("FULL_REFUND_RETURN", "全单退退菜"),
    PART_REFUND_RETURN("PART_REFUND_RETURN", "部分退退菜"),
    RETURN("RETURN", "普通退菜"),
    ;

    private String key;

    private String desc;

    ReturnDishSourceEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Each key equals its constant name, so getByKey("RETURN") gives RETURN; unlike valueOf, an
     * unknown key gives null instead of throwing.
     */
    public static ReturnDishSourceEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (ReturnDishSourceEnum _enum : ReturnDishSourceEnum.values()) {
            if (key.equals(_enum.getKey())) {
                return _enum;
            }
        }
        return null;
    }

}
