/*
 * Ticket groups on which dish specifications can be printed: kitchen tickets excluding takeout
 * orders, customer view, pre-checkout, checkout and takeout tickets.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * @Description: 菜品规格打印的票据分组
 */
public enum PrintDishSpecificationTicketGroupEnum {

    CHEF_TICKET("CHEF_TICKET", "后厨票据(除外卖订单)"),

    CUSTOMER("CUSTOMER", "客看单"),

    PRECASH("PRECASH", "预结单"),

    CASH("CASH", "结账单"),

    TAKE_OUT("TAKE_OUT", "外卖单"),

    ;


    PrintDishSpecificationTicketGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Each code equals its constant's name. The enum offers no lookup by code.
     */
    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
