/*
 * Carries an OrderInfo for opening a table and placing the order in one step, with kitchen
 * printing on by default.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * 开台点菜对象
 */
public class OpenTableAndOrderRequest extends BaseRequest {

    /**
     * 订单入参
     */
    private OrderInfo orderInfo;
    /**
     * 是否打印厨打
     */
    private boolean printKitchen = true;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * printKitchen starts true, as in AcceptOrRefusePrePayOrder, so callers must clear it to skip
     * the kitchen print.
     */
    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }
}
