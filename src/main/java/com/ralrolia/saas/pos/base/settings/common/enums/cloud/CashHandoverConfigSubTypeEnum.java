/*
 * Lists the cash-handover configuration subtypes, each with a string code, a numeric value and a
 * description, and resolves a subtype back from its numeric value through a linear scan of the
 * constants.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * <p>收银交班配置子类型</p>
 *
 */
public enum CashHandoverConfigSubTypeEnum {


    /**
     * The values run 6, 5, 4 against declaration order, which is harmless because getByValue
     * checks every constant and does not rely on position.
     */
    TABLE_MULTI_ORDER("TABLE_MULTI_ORDER", 6,"正餐一台多单设置"),
    CARRY_RULE("CARRY_RULE", 5,"收银进位规则"),
    DECIMAL_PLACES("DECIMAL_PLACES", 4,"收银小数点保留位数");

    private final String code;

    private final Integer value;
    private final String desc;

    CashHandoverConfigSubTypeEnum(String code, Integer value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns null both for a null argument and for a value no constant carries, so callers must
     * null-check. For example, getByValue(5) returns CARRY_RULE and getByValue(7) returns null.
     */
    public static CashHandoverConfigSubTypeEnum getByValue(Integer value) {
        if (ObjectUtil.isNotNull(value)) {
            for (CashHandoverConfigSubTypeEnum e : CashHandoverConfigSubTypeEnum.values()) {
                // Compares with equals rather than ==, so boxed Integers match by numeric value
                // whatever their size.
                if (e.value.equals(value)) {
                    return e;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
