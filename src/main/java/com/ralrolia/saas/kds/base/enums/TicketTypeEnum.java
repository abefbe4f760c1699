/*
 * Describes each ticket type by its own code, a display name, a description, and a string and
 * numeric code used on the kpos side. It offers lookups from either the own code or the kpos
 * string. Several constants share display names or kpos values, so lookups by those values are not
 * one-to-one.
 */
package com.ralrolia.saas.kds.base.enums;

public enum TicketTypeEnum {
    REFUND_TICKET("REFUND_TICKET","退菜单","",0,"退菜票据"),
    REFUND_SIDE_TICKET("REFUND_SIDE_TICKET","仅退加料","",0,"加料退票据"),
    FULFILL_TICKET("FULFILL_TICKET","制作单","",0,"制作单票据"),
    PASS_TICKET("PASS_TICKET","传菜单","pass_bill",66,"传菜票据"),
    FULFILLING_PASS_TICKET("FULFILLING_PASS_TICKET","传菜单","pass_bill",66,"传菜票据"),
    TEST_TICKET("TEST_TICKET","测试单","",0,"测试票据"),
    MATERIAL_TICKET("MATERIAL_TICKET","备料单","",0,"备料单据"),
    HEAT_TICKET("HEAT_TICKET","加热单","kitchen_notice_heating",30,"加热单票据"),
    LABEL_TICKET("LABEL_TICKET","菜品标签","label_print",15,"菜品标签"),
    NOT_DISH_SUMMARY_BILL("NOT_DISH_SUMMARY_BILL","未上菜品汇总单","not_dish_summary_bill",67,"未上菜品汇总单");;
    private String code;
    private String name;
    private String desc;
    private Integer kposTicketCode;
    private String kposTicketStr;

    /**
     * The parameter order is code, name, kposTicketStr, kposTicketCode, desc, which differs from
     * the field order. For example, HEAT_TICKET gets kposTicketStr "kitchen_notice_heating" and
     * kposTicketCode 30.
     */
    TicketTypeEnum(String code,String name,String kposTicketStr , Integer kposTicketCode, String desc) {
        this.code = code;
        this.desc = desc;
        this.name = name;
        this.kposTicketCode = kposTicketCode;
        this.kposTicketStr = kposTicketStr;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public Integer getKposTicketCode() {
        return kposTicketCode;
    }

    public String getKposTicketStr() {
        return kposTicketStr;
    }

    /**
     * Returns null for an unknown or null code, because equals on a constant's code never matches
     * null.
     */
    public static TicketTypeEnum getEnumByCode(String code) {
        for (TicketTypeEnum sourceEnum : values()) {
            if(sourceEnum.code.equals(code)){
                return sourceEnum;
            }
        }
        return null;
    }

    /**
     * Returns the first constant in declaration order whose kposTicketStr equals the argument.
     * PASS_TICKET and FULFILLING_PASS_TICKET both hold "pass_bill", so that string always resolves
     * to PASS_TICKET.
     */
    public static TicketTypeEnum getEnumByKposCode(String code) {
        for (TicketTypeEnum sourceEnum : values()) {
            if(sourceEnum.kposTicketStr.equals(code)){
                return sourceEnum;
            }
        }
        return null;
    }
}
