/*
 * Bundles everything needed to create a purchase order in one call. It holds the main order, the
 * per-store order batches, the promotion details, the attached fees, the takeaway extension, the
 * status-change records, the payment and its details, the invoices, the prepayments and the print
 * settings. The class only stores references and validates nothing. ifFulfill starts as false and
 * every other field starts as null, so the code that reads this request must handle each missing
 * part. Compared with ModifyOrderRequest, it adds the payment, invoice and print fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

/**
 * 创建消费订单
 */
public class CreateBuyOrderRequest extends BaseRequest {

    /**
     * 大订单
     */
    private OrderDTO orderDTO;

    /**
     * 门店订单
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;

    /**
     * 活动详情列表
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 订单费用列表
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    /**
     * 外卖订单扩展属性
     */
    private PosOrderTakeAwayExtDTO orderTakeAwayExtDTO;

    /**
     * 订单状态变化记录
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOList;

    /**
     * 支付信息
     */
    private PayDTO payDTO;

    /**
     * 支付明细
     */
    private List<PayDetailDTO> payDetailDTOList;

    /**
     * 发票信息
     */
    private List<InvoiceDTO> invoiceDetails;

    /**
     * 是否已完成
     */
    private Boolean ifFulfill = false;

    /**
     * 预付款信息
     */
    private List<OrderPrepaymentDTO> orderPrepaymentDTOList;

    /**
     * 打印类型列表
     */
    private List<String> orderPrintTypes;

    /**
     * 是否需要读取打印开关
     */
    private Boolean needReadPrintFlag;

    /**
     * The single top-level order; the lists below are its related records, but this class does not
     * check that their ids match it.
     */
    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    /**
     * May hold several store-level batches under the one order, or be null when none are sent.
     */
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

    /**
     * The payment summary; its breakdown travels separately in payDetailDTOList, and nothing here
     * checks that the two agree.
     */
    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    /**
     * Returns the stored list reference without copying, so any change made through it shows up in
     * this request.
     */
    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    /**
     * Null means no invoice entries were sent; an empty list is kept as empty, and the two are not
     * merged here.
     */
    public List<InvoiceDTO> getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(List<InvoiceDTO> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    /**
     * Starts as false, so a request that never sets it reports false rather than null unless the
     * setter is given null.
     */
    public Boolean getIfFulfill() {
        return ifFulfill;
    }

    public void setIfFulfill(Boolean ifFulfill) {
        this.ifFulfill = ifFulfill;
    }

    /**
     * Same element type as the prepayment list in ModifyOrderRequest.
     */
    public List<OrderPrepaymentDTO> getOrderPrepaymentDTOList() {
        return orderPrepaymentDTOList;
    }

    public void setOrderPrepaymentDTOList(List<OrderPrepaymentDTO> orderPrepaymentDTOList) {
        this.orderPrepaymentDTOList = orderPrepaymentDTOList;
    }

    /**
     * Print types are plain strings and are not checked against any fixed set.
     */
    public List<String> getOrderPrintTypes() {
        return orderPrintTypes;
    }

    public void setOrderPrintTypes(List<String> orderPrintTypes) {
        this.orderPrintTypes = orderPrintTypes;
    }

    /**
     * Has no default, unlike ifFulfill, so it reads null until set, and callers must tell null
     * apart from false.
     */
    public Boolean getNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedReadPrintFlag(Boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }
}
