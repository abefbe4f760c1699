/*
 * Defines keys for extra information kept on a print record, each with a code and a Chinese
 * description.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum PrintRecordExtInfoEnum {

    /**
     * 补打标记
     */
    REPAIR_FLAG("REPAIR_FLAG", "补打标记"),

    /**
     * 重试标记
     */
    RETRY_FLAG("RETRY_FLAG", "重试标记"),

    /**
     * 订单业态
     */
    BUSINESS_FORMAT("BUSINESS_FORMAT", "订单业态"),

    /**
     * 订单类型
     */
    ORDER_TYPE("ORDER_TYPE", "订单类型"),

    ;

    /**
     * Every code equals its constant's name, and the enum has no lookup from a code back to a
     * constant.
     */
    private final String code;
    private final String desc;

    PrintRecordExtInfoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
