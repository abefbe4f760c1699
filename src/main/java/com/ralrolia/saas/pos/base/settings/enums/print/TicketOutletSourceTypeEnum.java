/*
 * Kinds of source a ticket channel can be tied to, an order source or an operation source, looked
 * up by string code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * @Description: 票据渠道来源类型
 */
public enum TicketOutletSourceTypeEnum {

    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),

    OPERATE_SOURCE("OPERATE_SOURCE", "操作来源"),

    ;


    TicketOutletSourceTypeEnum(String code, String desc) {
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
     * Calls equals on the constant's code, so a null argument matches nothing and yields null
     * instead of throwing.
     */
    public static TicketOutletSourceTypeEnum getByCode(String code) {
        for (TicketOutletSourceTypeEnum value : TicketOutletSourceTypeEnum.values()) {
            if(value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
