/*
 * Ticket outlet categories (kitchen, cashier, label), each with an integer code, a description and
 * a separate sort rank.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketOutletTypeEnum {

    KITCHEN(1, "后厨出票口", 2),

    CASHIER(2, "收银出票口", 1),

    LABEL(3, "标签出票口", 3),

    ;

    TicketOutletTypeEnum(int code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    private final int code;

    private final String desc;

    /**
     * A display rank independent of the code. The cashier outlet has code 2 but sort 1, and the
     * kitchen has code 1 but sort 2, so ordering by sort puts the cashier first.
     */
    private final int sort;

    public int getSort() {
        return sort;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Uses a primitive int comparison. An unmatched code such as 0 returns null.
     */
    public static TicketOutletTypeEnum getByCode(int code) {
        for (TicketOutletTypeEnum value : TicketOutletTypeEnum.values()) {
            if(code == value.getCode()) {
                return value;
            }
        }
        return null;
    }
}
