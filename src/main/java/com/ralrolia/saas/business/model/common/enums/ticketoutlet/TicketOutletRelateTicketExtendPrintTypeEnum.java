/*
 * Seven extra print options, each with a string code equal to its constant name and a description.
 * The constant names fall under three prefixes, PRACTICE, SIDE and COMBO. The enum itself records
 * no grouping between them, so any rule about which options go together is not kept here.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum  TicketOutletRelateTicketExtendPrintTypeEnum implements BaseEnum<String> {


    PRACTICE_PRINT_INDEPENDENT("PRACTICE_PRINT_INDEPENDENT","一做法一切纸"),
    PRACTICE_PRINT_WITH_DISH("PRACTICE_PRINT_WITH_DISH","做法跟随菜品切纸"),
    SIDE_PRINT_WITH_DISH("SIDE_PRINT_WITH_DISH","加料跟随菜品打印"),
    SIDE_PRINT_INDEPENDENT("SIDE_PRINT_INDEPENDENT","加料独立打印"),
    SIDE_PRINT_INVALID("SIDE_PRINT_INVALID","加料不打印"),
    COMBO_PRINT_WITH_DISH("COMBO_PRINT_WITH_DISH","套餐子菜在同一票据中展示"),
    COMBO_PRINT_INDEPENDENT("COMBO_PRINT_INDEPENDENT","套餐子菜在不同一票据中展示"),

    /**
     * This lone semicolon ends the list after the trailing comma, so constants can be added above
     * it without touching it.
     */
    ;

    private final String code;
    private final String desc;

    TicketOutletRelateTicketExtendPrintTypeEnum(String code, String desc) {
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
     * Exact, case-sensitive string match; null or unknown codes return null.
     */
    public static TicketOutletRelateTicketExtendPrintTypeEnum getByCode(String code) {
        TicketOutletRelateTicketExtendPrintTypeEnum[] values = values();
        for (TicketOutletRelateTicketExtendPrintTypeEnum value : values) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
