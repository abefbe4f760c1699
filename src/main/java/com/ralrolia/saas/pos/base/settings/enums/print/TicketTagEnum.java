/*
 * Ticket tags: the full kitchen ticket, a split kitchen ticket and a label, each with an integer
 * code and a sort rank.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * Description: 单据标签枚举
 */
public enum TicketTagEnum {

    KITCHEN_ALL(1, "总单", 1),

    KITCHEN_SPLIT(2, "分单", 2),

    LABEL(3, "标签", 3),

    ;

    TicketTagEnum(int code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    private final int code;

    private final String desc;

    /**
     * Equal to the code for all three constants, but kept as its own field so display order can
     * differ from the code.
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
}
