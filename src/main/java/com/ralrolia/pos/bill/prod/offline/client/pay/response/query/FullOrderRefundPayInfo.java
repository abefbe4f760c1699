/*
 * Wraps the payment lines offered for a full-order refund as one list of
 * FullOrderRefundPayDetailDTO, which is null until set.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import java.util.List;

public class FullOrderRefundPayInfo {

    private List<FullOrderRefundPayDetailDTO> payDetailDTOList;

    public List<FullOrderRefundPayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<FullOrderRefundPayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }
}
