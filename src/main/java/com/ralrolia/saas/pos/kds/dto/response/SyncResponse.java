/*
 * Gathers one SyncModuleResponse per data kind, each with its own rows and cursor: orders, order
 * props, order item fulfills and order item props. It also carries a syncFinish flag.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.OrderDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemPropDto;
import com.ralrolia.saas.pos.kds.dto.OrderPropDto;

public class SyncResponse {
    /**
     * The module fields are package-private and null until set, so a module left unset reads as
     * null rather than as an empty page.
     */
    SyncModuleResponse<OrderDto> order;
    SyncModuleResponse<OrderPropDto> orderProp;
    /**
     * This holds OrderItemFulfillDto rows, so the field name orderItem does not match its element
     * type.
     */
    SyncModuleResponse<OrderItemFulfillDto> orderItem;
    SyncModuleResponse<OrderItemPropDto> orderItemProp;
    /**
     * A primitive boolean, so it is false unless set to true.
     */
    private boolean syncFinish;

    public SyncModuleResponse<OrderDto> getOrder() {
        return order;
    }

    public void setOrder(SyncModuleResponse<OrderDto> order) {
        this.order = order;
    }

    public SyncModuleResponse<OrderItemFulfillDto> getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(SyncModuleResponse<OrderItemFulfillDto> orderItem) {
        this.orderItem = orderItem;
    }

    public SyncModuleResponse<OrderPropDto> getOrderProp() {
        return orderProp;
    }

    public void setOrderProp(SyncModuleResponse<OrderPropDto> orderProp) {
        this.orderProp = orderProp;
    }

    public SyncModuleResponse<OrderItemPropDto> getOrderItemProp() {
        return orderItemProp;
    }

    public void setOrderItemProp(SyncModuleResponse<OrderItemPropDto> orderItemProp) {
        this.orderItemProp = orderItemProp;
    }

    public boolean isSyncFinish() {
        return syncFinish;
    }

    public void setSyncFinish(boolean syncFinish) {
        this.syncFinish = syncFinish;
    }
}
