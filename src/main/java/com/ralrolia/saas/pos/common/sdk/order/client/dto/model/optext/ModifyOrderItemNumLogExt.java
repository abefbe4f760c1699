/*
 * Mutable holder tying an order item id to two quantity values; the accessors only store and
 * return, so nothing keeps the two quantities consistent.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

import java.math.BigDecimal;

public class ModifyOrderItemNumLogExt {
    /**
     * 菜品数量变更数量（服务端预估结果）
     */
    private BigDecimal itemNum;

    /**
     * 菜品数量变更对应点单数量（服务端预估结果）
     */
    private BigDecimal orderUnitNum;

    private String orderItemId;

    /**
     * BigDecimal equality counts scale, so a stored 2.0 and 2.00 are not equals() even though
     * compareTo() returns 0.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }
}
