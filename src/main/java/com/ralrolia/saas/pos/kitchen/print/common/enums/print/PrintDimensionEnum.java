/*
 * Three ticket grouping modes with fixed Chinese labels returned by getDesc; OTHER covers prints
 * grouped neither by order nor by order item.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

/**
 * 打印分组维度: a ticket per order, per order item, or neither.
 */
public enum PrintDimensionEnum {
    ORDER("按订单"),
    ORDER_ITEM("按菜品"),
    OTHER("其他"),
    ;
    private final String desc;

    PrintDimensionEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
