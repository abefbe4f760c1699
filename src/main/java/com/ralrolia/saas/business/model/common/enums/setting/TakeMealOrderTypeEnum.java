/*
 * Classifies a take-meal order by dining mode (take-out, dine-in, self-run delivery or OTHER),
 * with final string codes and a reverse lookup.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum TakeMealOrderTypeEnum {
    OUT_DINNER("OUT_DINNER", "外带"),
    FOR_HERE("FOR_HERE", "堂食"),
    SELF_TAKEOUT("SELF_TAKEOUT", "自营外卖"),
    OTHER("OTHER", "其它"),

    ;

    private final  String code;
    private final String desc;

    /**
     * Returns null, not OTHER, for an unmatched or null code, so OTHER is only reached through its
     * exact code "OTHER".
     */
    public static TakeMealOrderTypeEnum getByCode(String code){
        for (TakeMealOrderTypeEnum typeEnum : TakeMealOrderTypeEnum.values()) {
            if (Objects.equals(typeEnum.getCode(), code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TakeMealOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
