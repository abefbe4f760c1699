/*
 * Enumerates order-list query modes: status, search and filter, alone or combined. Each mode has a
 * code equal to its name and a display description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

public enum OrderListSelectTypeEnum {

    /**
     * 状态和筛选
     */
    STATUS_FILTER("STATUS_FILTER", "状态&筛选"),

    /**
     * 搜索和筛选
     */
    SEARCH_FILTER("SEARCH_FILTER", "搜索&筛选"),

    /**
     * 搜索和筛选
     */
    SEARCH("SEARCH", "搜索&筛选"),

    /**
     * 搜索和筛选
     */
    FILTER("FILTER", "搜索&筛选"),

    /**
     * 搜索和筛选
     */
    STATUS("STATUS", "搜索&筛选"),

    ;

    private String code;
    private String desc;

    OrderListSelectTypeEnum(String code, String desc){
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
