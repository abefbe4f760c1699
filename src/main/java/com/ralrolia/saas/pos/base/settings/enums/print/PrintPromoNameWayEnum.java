/*
 * Chooses whether a promotion is printed by its rule text or by its activity name, selected
 * through a string code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * @Description: 打印活动相关的描述和名称
 */
public enum PrintPromoNameWayEnum {

    PROMO_NAME("PROMO_NAME", "活动规则"),
    ACTIVITY_NAME("ACTIVITY_NAME", "活动名称"),
    ;

    PrintPromoNameWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant whose code exactly equals the argument. Null and unknown codes return
     * null, because equals is invoked on the constant's non-null code.
     */
    public static PrintPromoNameWayEnum getByCode(String code) {
        for (PrintPromoNameWayEnum printPromoNameWayEnum : PrintPromoNameWayEnum.values()) {
            if(printPromoNameWayEnum.code.equals(code)) {
                return printPromoNameWayEnum;
            }
        }
        return null;
    }
}
