/*
 * Numbers the places where a meal is handled (serving counter, pickup counter and cashier) with
 * codes 1 to 3 and labels. getSiteEnum maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum TakeMealSiteEnum {
    MAKE_SITE(1, "出餐口"),
    TAKE_SITE(2, "取餐口"),
    CASHIER_SITE(3, "收银台");

    Integer code;
    String desc;

    TakeMealSiteEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null code returns null at once. A known code such as 3 returns CASHIER_SITE, and any other
     * value falls through the loop to null.
     */
    public static TakeMealSiteEnum getSiteEnum(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeMealSiteEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
