/*
 * Two print rules, each with a string code equal to its constant name and a description, exposed
 * through the BaseEnum code() and desc() methods. getByCode turns a stored code back into a
 * constant, and its two-argument form falls back to a default.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BrandDishTicketOutletPrintRuleEnum implements BaseEnum<String> {

    SHOP("SHOP", "按门店"),
    BRAND("BRAND", "按总部"),
    ;

    private final String code;
    private final String desc;

    BrandDishTicketOutletPrintRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Scans the constants in order and compares codes with Objects.equals, so a null or unknown
     * code returns null rather than throwing; matching is case-sensitive, so "shop" finds nothing.
     */
    public static BrandDishTicketOutletPrintRuleEnum getByCode(String code) {
        BrandDishTicketOutletPrintRuleEnum[] values = values();
        for (BrandDishTicketOutletPrintRuleEnum value : values) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Uses defaultRule for null or unmatched codes, e.g. getByCode("X", SHOP) returns SHOP; if
     * defaultRule is null, the result can still be null.
     */
    public static BrandDishTicketOutletPrintRuleEnum getByCode(String code, BrandDishTicketOutletPrintRuleEnum defaultRule) {
        BrandDishTicketOutletPrintRuleEnum value = getByCode(code);
        return null == value ? defaultRule : value;
    }
}
