/*
 * Pairs an order id with an OrderUIStatusEnum value as a request built on BaseRequest; both fields
 * are null until set, and the class applies no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderUIStatusEnum;

public class OrderUpdateQueryRequest extends BaseRequest {

    private String orderId;
    private OrderUIStatusEnum orderUiState;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderUIStatusEnum getOrderUiState() {
        return orderUiState;
    }

    public void setOrderUiState(OrderUIStatusEnum orderUiState) {
        this.orderUiState = orderUiState;
    }

}
