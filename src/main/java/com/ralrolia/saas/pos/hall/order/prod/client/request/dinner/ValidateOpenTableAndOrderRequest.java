/*
 * Pairs order info with a checkStock flag for validating a table opening together with an order.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class ValidateOpenTableAndOrderRequest extends BaseRequest {

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    // 是否检查库存
    private boolean checkStock = true;

    /**
     * OrderInfo comes from the response.order package, so this request reuses that response model
     * as its input.
     */
    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * checkStock starts at true, so the flag stays on unless setCheckStock(false) is called.
     */
    public boolean isCheckStock() {
        return checkStock;
    }

    public void setCheckStock(boolean checkStock) {
        this.checkStock = checkStock;
    }
}
