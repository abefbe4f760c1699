/*
 * Classifies ticket-outlet states as a deleted outlet or a practice, dish or dish-category kind,
 * and resolves a stored code back to its constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum TicketOutletStateEnum {
    DELETED("DELETED","出票口已删除"),
    PRACTICE("PRACTICE","做法"),
    DISH("DISH","做法"),
    DISH_CATEGORY("DISH_CATEGORY","菜品分类"),
    ;
    private final String code;

    private final String desc;

    TicketOutletStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for null or unknown codes, because the constant's code is the equals receiver.
     */
    public static TicketOutletStateEnum getByCode(String code) {
        for (TicketOutletStateEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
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
}
