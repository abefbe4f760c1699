/*
 * Pairs one child order's internal id with its third-party takeout order number. Instances are
 * listed in TakeAwayConfirmRequest, and both fields may be null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

public class TakeAwayConfirmChildOrderInfo {
    private String orderId;// 子订单id
    private String takeoutOrderId;// 三方订单号

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }
}
