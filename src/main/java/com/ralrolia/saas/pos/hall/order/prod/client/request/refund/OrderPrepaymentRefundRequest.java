/*
 * Names an order and the prepayment records to refund on it, with each entry a
 * PrepaymentRefundItemRequest holding a record id, an amount and a payment name.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class OrderPrepaymentRefundRequest extends BaseRequest {

    private String orderId;

    /**
     * The list is stored as given, with no copy and no null check, so a null or empty list reaches
     * the consumer unchanged.
     */
    private List<PrepaymentRefundItemRequest> prepaymentRefundItemList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PrepaymentRefundItemRequest> getPrepaymentRefundItemList() {
        return prepaymentRefundItemList;
    }

    public void setPrepaymentRefundItemList(List<PrepaymentRefundItemRequest> prepaymentRefundItemList) {
        this.prepaymentRefundItemList = prepaymentRefundItemList;
    }

}
