/*
 * Mutable holder that pairs a refund's total amount with its per-payment detail list. The
 * accessors store and return the same list reference without copying it.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import java.util.List;

public class RefundPayInfo {

    /**
     * 总的退款金额
     */
    private Long totalFee;

    /**
     * Nothing here checks that these entries add up to totalFee, and null is accepted.
     */
    private List<RefundPayDetailDTO> refundPayDetailDTOList;

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public List<RefundPayDetailDTO> getRefundPayDetailDTOList() {
        return refundPayDetailDTOList;
    }

    public void setRefundPayDetailDTOList(List<RefundPayDetailDTO> refundPayDetailDTOList) {
        this.refundPayDetailDTOList = refundPayDetailDTOList;
    }
}
