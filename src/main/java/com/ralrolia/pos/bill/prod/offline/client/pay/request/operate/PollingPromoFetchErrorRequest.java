/*
 * Names one failed promotion fetch by order id and pay detail id, as a BaseRequest whose toString
 * prints both after super.toString(); it declares no equals or hashCode.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PollingPromoFetchErrorRequest extends BaseRequest {
    private String orderId;
    private String payDetailId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    @Override
    public String toString() {
        return "PollingPromoFetchErrorRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ", payDetailId=" + getPayDetailId() + ")";
    }

}
