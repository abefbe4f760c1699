/*
 * Describes one batch of items to add to an existing order: the order id, batch type and external
 * batch number, the items and promotion details, receipt types, and a flag for printing the
 * kitchen ticket. Fields are plain bean properties with direct getters and setters; only
 * printKitchen has a non-null starting value, which is true.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

import java.util.List;

public class OrderByBatchRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * List of receipt type codes held by reference; null when never set, which is a different
     * state from an empty list.
     */
    private List<String> receiptTypes;


    private String batchType;

    /**
     * External batch number, kept apart from orderId; no uniqueness or format is checked here.
     */
    private String outBatchNo;

    private List<PosOrderItemDTO> orderItemDTOs;

    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * Free String naming where the promotion save comes from; its accepted values are not defined
     * in this class.
     */
    private String promoSaveSource;

    /**
     * 默认打后台小票
     */
    private boolean printKitchen = true;

    /**
     * 优惠匹配基础菜品价格
     */
    private Long discountCalculateBaseFee;

    public String getOutBatchNo() {
        return outBatchNo;
    }

    public void setOutBatchNo(String outBatchNo) {
        this.outBatchNo = outBatchNo;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PosOrderItemDTO> getOrderItemDTOs() {
        return orderItemDTOs;
    }

    public void setOrderItemDTOs(List<PosOrderItemDTO> orderItemDTOs) {
        this.orderItemDTOs = orderItemDTOs;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    /**
     * Returns true unless setPrintKitchen(false) was called, since the primitive field starts at
     * true and can never be null.
     */
    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    /**
     * Boxed Long for the base item price used in promotion matching; null means not supplied,
     * distinct from 0.
     */
    public Long getDiscountCalculateBaseFee() {
        return discountCalculateBaseFee;
    }

    public void setDiscountCalculateBaseFee(Long discountCalculateBaseFee) {
        this.discountCalculateBaseFee = discountCalculateBaseFee;
    }
}
