/*
 * Groups an order's payment data: the PayDTO header, its payment detail lines and its refund
 * records, each held in its own field with a getter and setter. OrderRefundReponse embeds one of
 * these as its payment information. No toString is defined, so printing shows only the class name
 * and hash.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;

import java.util.List;

public class PayInfo {

    private PayDTO payDTO;

    /**
     * The detail list and the refund list are independent, and nothing here checks that they
     * belong to the same payDTO.
     */
    private List<PayDetailDTO> payDetailDTOList;

    private List<PayRefundDTO> payRefundDTOList;

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }
}
