/*
 * Holds extended item types by string code. Only the banquet set meal is defined, and its fields
 * are final, so the mapping cannot change at run time.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ItemExtTypeEnum {

    BANQUET_SET_MEAL("BANQUET_SET_MEAL", "宴会套餐"),;

    private final String code;
    private final String desc;

    ItemExtTypeEnum(String code, String desc) {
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
     * Returns BANQUET_SET_MEAL only for that exact code. Blank or any other input gives null.
     */
    public static ItemExtTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ItemExtTypeEnum v : ItemExtTypeEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }
}
