/*
 * Enumerates relation kinds, each stored as a string code that spells its constant name, along
 * with a display description; getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum TicketOutletRelationTypeEnum implements BaseEnum<String> {

    DISH("DISH", "菜品"), DISH_ELE("DISH_ELE", "饿了么菜品"), DISH_MEITUAN("DISH_MEITUAN", "美团菜品"),
    PRACTICE("PRACTICE", "做法"),
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类"),
    TABLE("TABLE", "桌台"),
    DEVICE("DEVICE","收银设备"),
    PRINTER("PRINTER", "打印机"),
    TICKET("TICKET", "票据");

    private final String code;
    private final String desc;

    TicketOutletRelationTypeEnum(String code, String desc) {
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
     * Exact, case-sensitive match on the code, so "dish" does not resolve to DISH; a null or
     * unknown code finds nothing and returns null.
     */
    public static TicketOutletRelationTypeEnum getByCode(String code) {
        for(TicketOutletRelationTypeEnum type : values()) {
            if (type.code().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
