/*
 * Three ticket print layouts keyed 1 to 3. A layout can be looked up from an Integer through
 * getByCode or from text through getByCodeStr, and both return null when nothing matches.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @Purpose: 关联票据打印方式
 */
public enum TicketOutletRelateTicketPrintTypeEnum implements BaseEnum<Integer> {

    ONE_TICKET_MULTI_DISH(1, "一纸多菜"),
    ONE_TICKET_ONE_DISH(2, "一纸一菜"),
    ONE_TICKET_ONE_DISH_CATEGORY(3, "一纸一类");

    /**
     * Boxed Integer, compared by value through Objects.equals in getByCode, not by reference.
     */
    private final Integer code;
    private final String desc;

    TicketOutletRelateTicketPrintTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static TicketOutletRelateTicketPrintTypeEnum getByCode(Integer code) {
        TicketOutletRelateTicketPrintTypeEnum[] values = values();
        for (TicketOutletRelateTicketPrintTypeEnum value : values) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Parses the text, then delegates to getByCode: "3" gives ONE_TICKET_ONE_DISH_CATEGORY, while
     * null, "" or "one" give null because the parse exception is swallowed.
     */
    public static TicketOutletRelateTicketPrintTypeEnum getByCodeStr(String codeStr) {
        if (null == codeStr) {
            return null;
        }
        int code;
        try {
            code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            return null;
        }
        return getByCode(code);
    }

}
