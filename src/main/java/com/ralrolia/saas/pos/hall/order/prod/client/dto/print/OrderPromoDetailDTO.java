/*
 * Carries one discount record of an order for printing: which activity, order, order item, item
 * and SKU it applies to, its name, type, source and reason, and the discount amount. The class is
 * a plain bean: every field is a nullable reference with no default, and nothing is validated or
 * derived, so whatever the caller sets is exactly what printing code reads back.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

/**
 * Desc: 订单优惠详情
 */
public class OrderPromoDetailDTO extends BaseDTO {
    /**
     * The id of this record; promoDetailParentId beside it is a separate free string, and this
     * class never links or checks the two.
     */
    private String promoDetailId;
    private String promoDetailParentId;
    private String orderId;
    private String orderNo;
    private String activityId;
    private String promoName;
    private String promoDimension;
    private String promoType;
    private String orderItemPromoType;
    private String promoSource;
    private String promoReason;
    private String orderItemId;
    private String itemId;
    private String skuId;
    /**
     * The numeric amount and promoFeeStr are set separately; nothing keeps the text in step with
     * the number, so a caller changing one must update the other.
     */
    private Long promoFee;
    private String promoFeeStr;
    /**
     * Kept as a String rather than a boolean, so its allowed values depend on the code that fills
     * it.
     */
    private String shareItemFlag;
    private String voucherId;

    /**
     * Getters come first and setters after, each a direct field read or write with no copying or
     * null handling.
     */
    public String getPromoDetailId() {
        return promoDetailId;
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getPromoName() {
        return promoName;
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public String getPromoType() {
        return promoType;
    }

    public String getOrderItemPromoType() {
        return orderItemPromoType;
    }

    public String getPromoSource() {
        return promoSource;
    }

    public String getPromoReason() {
        return promoReason;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public void setOrderItemPromoType(String orderItemPromoType) {
        this.orderItemPromoType = orderItemPromoType;
    }

    public void setPromoSource(String promoSource) {
        this.promoSource = promoSource;
    }

    public void setPromoReason(String promoReason) {
        this.promoReason = promoReason;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public void setShareItemFlag(String shareItemFlag) {
        this.shareItemFlag = shareItemFlag;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * Written by hand in the same shape Lombok's callSuper toString produces, starting with
     * BaseDTO's text.
     */
    @Override
    public String toString() {
        // Values are read through the getters, so a subclass overriding one changes this output; a
        // new field must be added here by hand or it will not appear.
        return "OrderPromoDetailDTO(super=" + super.toString() + ", promoDetailId=" + getPromoDetailId() + ", promoDetailParentId=" + getPromoDetailParentId() + ", orderId=" + getOrderId() + ", orderNo=" + getOrderNo() + ", activityId=" + getActivityId() + ", promoName=" + getPromoName() + ", promoDimension=" + getPromoDimension() + ", promoType=" + getPromoType() + ", orderItemPromoType=" + getOrderItemPromoType() + ", promoSource=" + getPromoSource() + ", promoReason=" + getPromoReason() + ", orderItemId=" + getOrderItemId() + ", itemId=" + getItemId() + ", skuId=" + getSkuId() + ", promoFee=" + getPromoFee() + ", promoFeeStr=" + getPromoFeeStr() + ", shareItemFlag=" + getShareItemFlag() + ", voucherId=" + getVoucherId() + ")";
    }
}
