/*
 * Requests immediate fulfilment of a takeaway order. It names the order and says whether the
 * fulfilment service should be notified.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 外卖单立即配送
 *
 */
public class TakeAwayImmediateFulfillRequest extends BaseRequest {

    private String orderId;
    /**
     * 是否禁止通知配送服务
     */
    private Boolean fulfillMsgDisabled;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the boxed value, which is null if it was never set. Unboxing a null value to a
     * boolean throws a NullPointerException.
     */
    public Boolean getFulfillMsgDisabled() {
        return fulfillMsgDisabled;
    }

    public void setFulfillMsgDisabled(Boolean fulfillMsgDisabled) {
        this.fulfillMsgDisabled = fulfillMsgDisabled;
    }
}
