/*
 * Order-level operations, currently only changing the diner count, plus UNKNOWN as the lookup
 * fallback.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderOpTypeEnum {

    MODIFY_DINERS_NUM("MODIFY_DINERS_NUM", "修改就餐人数"),

    UNKNOWN("UNKNOWN", "未知操作"),
    ;

    private String code;

    private String desc;

    OrderOpTypeEnum(String code, String desc) {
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
     * A stored "UNKNOWN" and an unmatched code both return UNKNOWN, so the result never signals a
     * missing match with null.
     */
    public static OrderOpTypeEnum getByCode(String code) {
        for (OrderOpTypeEnum typeEnum : OrderOpTypeEnum.values()) {
            if (StringUtil.equals(code, typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return UNKNOWN;
    }

}
