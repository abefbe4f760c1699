/*
 * Ticket kinds on which the child dishes of a combo can be hidden, each with a string code.
 * Provides lookup by code and a list of every code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

/**
 * @Description: 不显示套餐子菜的单据枚举
 */
public enum  HideComboChildDishTicketEnum {

    BACK_KITCHEN("BACK_KITCHEN", "后厨单据（含外卖票据）"),

    CASH("CASH", "结账单"),

    CUSTOMER("CUSTOMER", "客看单"),

    PRECASH("PRECASH", "预结单"),

    TAKE_OUT("TAKE_OUT", "外卖单"),

    ;

    HideComboChildDishTicketEnum(String code, String desc) {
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
     * Codes are compared case-sensitively, so "cash" does not match CASH. Null or unrecognised
     * codes give null, since equals runs on the constant's own code.
     */
    public static HideComboChildDishTicketEnum getByCode(String code) {
        for (HideComboChildDishTicketEnum value : HideComboChildDishTicketEnum.values()) {
            if(value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds a list through ListUtil.list(true) and appends every code in declaration order:
     * BACK_KITCHEN, CASH, CUSTOMER, PRECASH, TAKE_OUT. A newly added constant appears here without
     * further changes.
     */
    public static List<String> getAllCodes() {
        List<String> list = ListUtil.list(true);
        for (HideComboChildDishTicketEnum value : HideComboChildDishTicketEnum.values()) {
            list.add(value.code);
        }
        return list;
    }
}
