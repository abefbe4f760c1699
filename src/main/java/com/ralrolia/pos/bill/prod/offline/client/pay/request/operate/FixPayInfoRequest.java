/*
 * Bundles an order id with a PayDTO, a list of PayDetailDTO and a list of PayRefundDTO as one
 * BaseRequest; callers fill it through the setters and read it through the getters, and no field
 * is checked or defaulted.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class FixPayInfoRequest extends BaseRequest {
    private String orderId;
    private PayDTO payDTO;
    private List<PayDetailDTO> payDetailDTOList;
    private List<PayRefundDTO> payRefundDTOList;

    public String getOrderId() {
        return orderId;
    }

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    /**
     * Stores the list the caller passes, not a copy, so later changes to that list show through
     * this request; null is accepted.
     */
    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    /**
     * Prints super.toString() first, then each field; each list prints through its own toString,
     * so the element text depends on each DTO.
     */
    public String toString() {
        return "FixPayInfoRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ", payDTO=" + getPayDTO() + ", payDetailDTOList=" + getPayDetailDTOList() + ", payRefundDTOList=" + getPayRefundDTOList() + ")";
    }

}
