/*
 * Deposit refund request carrying an order id, the refund entries and a depositScene string.
 * Unlike BaseRefundRequest, it has no settlement data and extends BaseRequest directly rather than
 * BaseRefundRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DepositOuterRefundRequest extends BaseRequest {

    private String orderId;

    private List<PayRefundDTO> payRefundDTOList;

    private String depositScene;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    public String getDepositScene() {
        return depositScene;
    }

    public void setDepositScene(String depositScene) {
        this.depositScene = depositScene;
    }

    @Override
    public String toString() {
        // Unlike BaseRefundRequest, this puts super.toString() first, so the inherited part
        // appears in whatever form that method gives. A null field prints as "null".
        return "DepositOuterRefundRequest(super=" + super.toString() + ", orderId=" + this.getOrderId() + ", payRefundDTOList=" + this.getPayRefundDTOList()
                + ", depositScene=" + this.getDepositScene() + ")";
    }
}
