/*
 * Split result holding the order info and the id string of a new order item, both set through
 * plain accessors and null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response;

import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class SplitOrderItemResultInfo {

    private OrderInfo orderInfo;
    private String newOrderItemId;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getNewOrderItemId() {
        return newOrderItemId;
    }

    public void setNewOrderItemId(String newOrderItemId) {
        this.newOrderItemId = newOrderItemId;
    }
}
