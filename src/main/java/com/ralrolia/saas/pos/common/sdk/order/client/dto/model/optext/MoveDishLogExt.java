/*
 * Mutable holder of two id pairs, each an order item id with its order id: one pair for before the
 * move and one for after. Each setter assigns its field alone, so a caller must set both members
 * of a pair to keep them matching. Nothing checks that the before and after pairs differ.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

public class MoveDishLogExt {
    /**
     * 修改前转菜品订单明细ID（用于返显操作记录上信息）
     */
    private String originOrderItemId;

    /**
     * 修改前转菜品订单明细下的订单ID（用于返显操作记录上信息）
     */
    private String originOrderId;
    /**
     * 修改后转菜品订单明细ID（用于返显操作记录上信息）
     */
    private String newOrderItemId;

    /**
     * 修改后转菜品订单明细下的订单ID（用于返显操作记录上信息）
     */
    private String newOrderId;

    public String getOriginOrderItemId() {
        return originOrderItemId;
    }

    public void setOriginOrderItemId(String originOrderItemId) {
        this.originOrderItemId = originOrderItemId;
    }

    public String getOriginOrderId() {
        return originOrderId;
    }

    public void setOriginOrderId(String originOrderId) {
        this.originOrderId = originOrderId;
    }

    public String getNewOrderItemId() {
        return newOrderItemId;
    }

    public void setNewOrderItemId(String newOrderItemId) {
        this.newOrderItemId = newOrderItemId;
    }

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }
}
