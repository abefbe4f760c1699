/*
 * Pairs an order id with the PayRefundDTO entries for it, as a BaseRequest with plain accessors
 * and no equals, hashCode or toString declared here.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class OrderRefundRequest extends BaseRequest {
    private String orderId;
    private List<PayRefundDTO> payRefundDTOList;

    public String getOrderId() {
        return orderId;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }
}
