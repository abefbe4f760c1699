/*
 * Defines the two outlet source types and the key under which the chosen type is stored in an
 * outlet's extension data. getByCode turns the stored string back into a constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 出票口来源类型
 */
public enum TicketOutletSourceTypeEnum implements BaseEnum<String> {
    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),
    OPERATE_SOURCE("OPERATE_SOURCE", "操作来源");

    /**
     * 出票口扩展字段的key
     */
    public static final String EXT_OUTLET_SOURCE_KEY = "sourceType";

    private final String code;
    private final String desc;

    TicketOutletSourceTypeEnum(String code, String desc){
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
     * Objects.equals keeps a null code from throwing; null and any unmatched code return null.
     */
    public static TicketOutletSourceTypeEnum getByCode(String code) {
        for (TicketOutletSourceTypeEnum value : TicketOutletSourceTypeEnum.values()) {
            if (Objects.equals(value.code, code)){
                return value;
            }
        }
        return null;
    }
}
