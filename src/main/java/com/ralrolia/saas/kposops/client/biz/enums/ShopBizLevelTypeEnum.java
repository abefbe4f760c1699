/*
 * Defines two shop layering measures, actual amount and order count, each carrying a code, a unit
 * label for displayed values and a Chinese description; getByCode resolves request codes.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum  ShopBizLevelTypeEnum {

    LEVEL_ACTUAL_AMOUNT("LEVEL_ACTUAL_AMOUNT" , "元", "商户实收分层"),
    LEVEL_ORDER_COUNT("LEVEL_ORDER_COUNT", "单", "商户单量分层");

    private final String code;
    private final String unitDesc;
    private final String desc;

    /**
     * Arguments run code, unit, description, so new constants must put the unit second.
     */
    ShopBizLevelTypeEnum(String code, String unitDesc, String desc) {
        this.code = code;
        this.desc = desc;
        this.unitDesc = unitDesc;
    }

    /**
     * Blank or unmatched codes return null.
     */
    public static ShopBizLevelTypeEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (ShopBizLevelTypeEnum value : values()) {
                if (StringUtils.equals(code, value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public String getDesc() {
        return desc;
    }
}
