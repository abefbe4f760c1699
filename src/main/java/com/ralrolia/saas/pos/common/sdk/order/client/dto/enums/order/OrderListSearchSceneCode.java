/*
 * Names the scenes an order-list search can come from, and records for each whether the search
 * should use the order index table. Callers use queryIndex(String): it resolves the code through
 * toOrderListSearchSceneCodeEnum and falls back to true when the code is empty or unrecognised.
 * Only a recognised scene marked false, here TABLE_RESTORE_QUERY, skips the index.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订单列表搜索场景code
 */
public enum OrderListSearchSceneCode {

    /** 桌台还原 */
    TABLE_RESTORE_QUERY("TABLE_RESTORE_QUERY", "桌台还原查询", false),
    /** 订单中心查询 */
    ORDER_CENTER_QUERY("ORDER_CENTER_QUERY", "订单中心查询", true),
    ;

    private String code;
    private String desc;
    /**
     * 是否查询订单索引表
     */
    private boolean queryIndex;

    OrderListSearchSceneCode(String code, String desc, boolean queryIndex) {
        this.code = code;
        this.desc = desc;
        this.queryIndex = queryIndex;
    }

    /**
     * Example: "TABLE_RESTORE_QUERY" gives false and "ORDER_CENTER_QUERY" gives true. Any other
     * non-empty string also gives true, through the null fallback.
     */
    public static boolean queryIndex(String code) {
        if (StringUtil.isEmpty(code)) {
            // 默认查询索引表
            return true;
        }
        OrderListSearchSceneCode searchSceneCode = toOrderListSearchSceneCodeEnum(code);
        if (null == searchSceneCode) {
            // 默认查询索引表
            return true;
        }
        return searchSceneCode.isQueryIndex();
    }

    /**
     * Returns null for empty or unmatched codes instead of throwing. queryIndex relies on this to
     * apply its default.
     */
    public static OrderListSearchSceneCode toOrderListSearchSceneCodeEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderListSearchSceneCode value : OrderListSearchSceneCode.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isQueryIndex() {
        return queryIndex;
    }

    public void setQueryIndex(boolean queryIndex) {
        this.queryIndex = queryIndex;
    }
}
