/*
 * Enumerates the ticket kinds a setting can pick, such as back-kitchen, checkout, customer,
 * pre-checkout and takeout slips. Each is keyed by an upper-case string code exposed through
 * BaseEnum's code() and desc().
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum HideComboChildDishTicketEnum implements BaseEnum<String> {
    BACK_KITCHEN("BACK_KITCHEN", "后厨单据（含外卖票据）"),
    CASH("CASH", "结账单"),
    CUSTOMER("CUSTOMER", "客看单"),
    PRECASH("PRECASH", "预结单"),
    TAKE_OUT("TAKE_OUT", "外卖单")
    ;
    private final String code;
    private final String desc;

    HideComboChildDishTicketEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose code equals the
     * argument exactly. A null or unrecognised code yields null, so callers must null-check.
     */
    public static HideComboChildDishTicketEnum getByCode(String code) {
        for (HideComboChildDishTicketEnum value : HideComboChildDishTicketEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
