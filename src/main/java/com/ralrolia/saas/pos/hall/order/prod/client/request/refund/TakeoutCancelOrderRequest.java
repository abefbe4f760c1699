/*
 * Cancels a takeout order by id and carries the refund bills as PayRefundDTO entries. It only
 * holds values, with no toString beyond what BaseRequest provides.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TakeoutCancelOrderRequest extends BaseRequest {

    private String orderId;

    // 退款账单
    private List<PayRefundDTO> payRefundList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PayRefundDTO> getPayRefundList() {
        return payRefundList;
    }

    public void setPayRefundList(List<PayRefundDTO> payRefundList) {
        this.payRefundList = payRefundList;
    }

}
