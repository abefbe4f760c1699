/*
 * Refund request that bundles an order id, its settlement data and the list of refund entries on
 * top of BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BaseRefundRequest extends BaseRequest {

    private String orderId;

    private SettleDTO settleDTO;

    private List<PayRefundDTO> payRefundDTOList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SettleDTO getSettleDTO() {
        return settleDTO;
    }

    public void setSettleDTO(SettleDTO settleDTO) {
        this.settleDTO = settleDTO;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    @Override
    public String toString() {
        // Builds the text from the getters and leaves out the inherited BaseRequest fields.
        // settleDTO and each list entry print through their own toString, and a null field prints
        // as "null".
        return "BaseRefundRequest(orderId=" + this.getOrderId() + ", settleDTO=" + this.getSettleDTO() + ", payRefundDTOList=" + this.getPayRefundDTOList() + ")";
    }
}
