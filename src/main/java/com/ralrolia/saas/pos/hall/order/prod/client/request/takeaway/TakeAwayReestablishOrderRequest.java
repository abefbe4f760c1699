/*
 * Carries a full snapshot for rebuilding a takeaway order, keyed by orderId. The snapshot holds
 * the order itself, its batches, promotion details, attached fees, takeaway extension, operation
 * records, payment header and lines, and invoices. Each piece is a separate field that can be set
 * on its own; this class requires none of them, and all start as null. The setters store the
 * references they are given, so the lists are shared with the caller rather than copied.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

/**
 * 外卖单重建
 *
 */
public class TakeAwayReestablishOrderRequest extends BaseRequest {

    /**
     * orderId is held apart from orderDTO, and nothing here checks that the two refer to the same
     * order.
     */
    private String orderId;
    private OrderDTO orderDTO;
    /**
     * Holds the batch records for the order. This class does not tell an empty list apart from
     * null.
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;
    /**
     * Uses the same takeaway extension DTO type that SaveTakeawayReconciliationRequest and
     * UpdateTakeawayExtRequest carry.
     */
    private PosOrderTakeAwayExtDTO orderTakeAwayExtDTO;
    private List<PosOrderOperateDTO> posOrderOperateDTOList;
    /**
     * The payment header and its detail lines come in two separate fields, the same split
     * SaveTakeawayReconciliationRequest uses.
     */
    private PayDTO payDTO;
    private List<PayDetailDTO> payDetailDTOList;
    /**
     * Invoices are held in a list, so one order can carry several invoice records.
     */
    private List<InvoiceDTO> invoiceDetails;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    public List<DcOrderBatchDTO> getDcOrderBatchList() {
        return dcOrderBatchList;
    }

    public void setDcOrderBatchList(List<DcOrderBatchDTO> dcOrderBatchList) {
        this.dcOrderBatchList = dcOrderBatchList;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    public PosOrderTakeAwayExtDTO getOrderTakeAwayExtDTO() {
        return orderTakeAwayExtDTO;
    }

    public void setOrderTakeAwayExtDTO(PosOrderTakeAwayExtDTO orderTakeAwayExtDTO) {
        this.orderTakeAwayExtDTO = orderTakeAwayExtDTO;
    }

    public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {
        return posOrderOperateDTOList;
    }

    public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {
        this.posOrderOperateDTOList = posOrderOperateDTOList;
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

    public List<InvoiceDTO> getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(List<InvoiceDTO> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }
}
