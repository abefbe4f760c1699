/*
 * Business types for offline order management. Each holds a code and a Chinese description,
 * returned through the BizType getters.
 */
package com.ralrolia.pos.order.manage.offline.common.sysconf;

import com.ralrolia.saas.pos.common.enums.BizType;

/**
 * order-manage-offline OrderManageBizType
 **/
public enum OrderManageBizType implements BizType {

    ORDER_DETAIL("ORDER_DETAIL", "订单详情"),

    ORDER_LIST("ORDER_LIST", "订单列表"),

    ORDER_LIST_DETAIL("ORDER_LIST_DETAIL", "订单列表及详情"),
    
    /**
     * Returns the code ORDER_LIST, the same as the ORDER_LIST constant, so a lookup by code alone
     * matches both.
     */
    ORDER_INDEX_LIST("ORDER_LIST", "索引订单列表"),

    ORDER_INDEX_LIST_COUNT("ORDER_INDEX_LIST_COUNT", "索引订单数量"),

    ORDER_UPDATE("ORDER_UPDATE", "订单状态"),

    /**
     * Codes need not equal constant names. This code is mixed case, and ORDER_ACCEPT_REFUSE uses
     * ACCEPT_REFUSE_ORDER.
     */
    ORDER_OPERATE_LIST("ORDER_Operate_LIST", "订单操作列表"),

    ORDER_INVALID("ORDER_INVALID", "订单作废"),

    ORDER_REPEAT_PRINT("ORDER_REPEAT_PRINT", "订单补打"),

    ORDER_ACCEPT_REFUSE("ACCEPT_REFUSE_ORDER", "订单接单或者拒绝"),

    ORDER_FILTER_CONFIG("ORDER_FILTER_CONFIG", "订单列表筛选配置"),

    ORDER_PRINT_CONFIG("ORDER_PRINT_CONFIG", "订单打印选配置"),

    HISTORY_ORDER_SYNC("HISTORY_ORDER_SYNC", "同步历史完结订单"),

    QUERY_ATTACHE_FEE_DETAIL("QUERY_ATTACHE_FEE_DETAIL","查询附加费明细");

    private String code;
    private String desc;


    OrderManageBizType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
