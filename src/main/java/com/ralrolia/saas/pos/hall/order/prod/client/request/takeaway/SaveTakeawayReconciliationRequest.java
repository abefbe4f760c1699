/*
 * Bundles what is needed to save a takeaway order's reconciliation: the order id, the takeaway
 * extension, attached fees, promotion details, and the payment header with its payment lines. The
 * class only stores references. The setters keep the lists they are given without copying them, so
 * later changes a caller makes to a list show up through the getter. Every field starts as null,
 * and nothing here checks that the payment lines match the payment header.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

public class SaveTakeawayReconciliationRequest extends BaseRequest {

    private String orderId;

    private PosOrderTakeAwayExtDTO takeAwayExtDTO;

    /**
     * Both null and an empty list are possible here, and this class does not tell them apart.
     */
    private List<PosOrderAttachFeeDTO> attachFeeDTOList;

    private List<PosOrderPromoDetailDTO> promoDetailDTOList;

    /**
     * This is the payment header; its detail lines are kept separately in payDetailDTOList.
     */
    private PayDTO payDTO;

    private List<PayDetailDTO> payDetailDTOList;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PosOrderTakeAwayExtDTO getTakeAwayExtDTO() {
        return takeAwayExtDTO;
    }

    public void setTakeAwayExtDTO(PosOrderTakeAwayExtDTO takeAwayExtDTO) {
        this.takeAwayExtDTO = takeAwayExtDTO;
    }

    public List<PosOrderAttachFeeDTO> getAttachFeeDTOList() {
        return attachFeeDTOList;
    }

    public void setAttachFeeDTOList(List<PosOrderAttachFeeDTO> attachFeeDTOList) {
        this.attachFeeDTOList = attachFeeDTOList;
    }

    public List<PosOrderPromoDetailDTO> getPromoDetailDTOList() {
        return promoDetailDTOList;
    }

    public void setPromoDetailDTOList(List<PosOrderPromoDetailDTO> promoDetailDTOList) {
        this.promoDetailDTOList = promoDetailDTOList;
    }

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
}
