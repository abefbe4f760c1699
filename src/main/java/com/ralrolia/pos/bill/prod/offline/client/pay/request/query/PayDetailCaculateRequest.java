/*
 * Request for a pay-detail calculation that pairs an order id with its settlement data and its
 * list of pay details, on top of the BaseRequest fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.query;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PayDetailCaculateRequest extends BaseRequest {
    private String orderId;
    private SettleDTO settleDTO;
    private List<PayDetailDTO> payDetailDTOList;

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

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows in this
     * request.
     */
    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }
}
