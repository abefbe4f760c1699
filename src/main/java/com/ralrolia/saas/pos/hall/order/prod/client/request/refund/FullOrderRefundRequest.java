/*
 * Carries everything needed to refund a whole order: the order id, flags for kitchen printing,
 * retry and pay-later cash refund, the refund reasons, the inventory items to return and the
 * payment methods to refund through. It extends BaseRequest and only holds values through getters
 * and setters. Nothing here checks or fills a field, so each one stays null until a caller sets
 * it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.RefundPayDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.ReturnInventoryItem;

import java.util.List;

public class FullOrderRefundRequest extends BaseRequest {

    private String orderId;

    /**
     * This is a wrapper Boolean, as are retry and refundPayLater, so null (never set) is a third
     * state distinct from false, and unboxing it unchecked throws NullPointerException.
     */
    private Boolean printKitchen;

    private Boolean retry;

    /**
     * This field, like the two lists below it, has no access modifier, so classes in this package
     * can read or replace it directly as well as through the accessors.
     */
    List<OrderReasonDto> reasons;

    List<ReturnInventoryItem> returnInventoryItems;

    /** 支付退款的支付方式列表 */
    List<RefundPayDetailDTO> refundList;

    /**
     * 挂出现金退
     */
    private Boolean refundPayLater;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(Boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    public Boolean getRetry() {
        return retry;
    }

    public void setRetry(Boolean retry) {
        this.retry = retry;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public List<ReturnInventoryItem> getReturnInventoryItems() {
        return returnInventoryItems;
    }

    public void setReturnInventoryItems(List<ReturnInventoryItem> returnInventoryItems) {
        this.returnInventoryItems = returnInventoryItems;
    }

    public List<RefundPayDetailDTO> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundPayDetailDTO> refundList) {
        this.refundList = refundList;
    }

    public Boolean getRefundPayLater() {
        return refundPayLater;
    }

    public void setRefundPayLater(Boolean refundPayLater) {
        this.refundPayLater = refundPayLater;
    }
}
