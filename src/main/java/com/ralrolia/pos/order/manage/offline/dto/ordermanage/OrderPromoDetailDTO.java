/*
 * One promotion entry of an order, recording which order, order item, item and SKU it touches,
 * which activity or voucher produced it, how it is classified, and the amount it takes off.
 * OrderPromoDTO keeps lists of these, and its build method passes them to ListExtendUtil.sumLong
 * under the property name promoFee, so that field's name is relied on from outside this class.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

/**
 * 营销优惠明细
 */
public class OrderPromoDetailDTO extends BaseDTO{
    //主键
    private String promoDetailId ;
    /**
     * The parent is referenced only by an id string. This class does not resolve it, so the parent
     * entry is found by matching its promoDetailId.
     */
    private String promoDetailParentId; //关联上级OrderPromoDetailDTO
    /**
     * 订单/订单明细 关联信息
     */
    private String orderId ;
    private String orderNo ;

    /**
     * 优惠概要/活动基础信息
     */
    private String activityId ;
    private String promoName ;//优惠名称
    /**
     * The classification fields are plain strings with no checks in this class, so any allowed
     * values come from the code that fills them.
     */
    private String promoDimension ;//优惠维度

    private String promoType ;//优惠类型
    private String orderItemPromoType ;//优惠类型（针对整单和明细）
    private String promoSource ;//优惠来源
    private String promoReason ;//优惠原因

    /**
     * 菜品信息
     */
    private String orderItemId;
    private String itemId ;
    private String skuId ;
    /**
     * 优惠金额
     */
    private Long promoFee ;
    /**
     * promoFeeStr is held apart from promoFee and is never derived from it here.
     * OrderPromoDTO.build reads only the amount named promoFee.
     */
    private String promoFeeStr ;
    private String shareItemFlag; // 总账打折商品标识
    private String voucherId;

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

    /**
     * Renaming promoFee or this getter has to be matched in the "promoFee" string literals in
     * OrderPromoDTO.build, which name the property rather than call this method.
     */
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

    /**
     * A change here reaches the owning OrderPromoDTO amounts and total only when that object's
     * build method is called again.
     */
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
     * Prints super.toString() and then every field through its getter, which is also how each
     * entry appears when OrderPromoDTO.toString prints its lists.
     */
    @Override
    public String toString() {
        return "OrderPromoDetailDTO(super=" + super.toString() + ", promoDetailId=" + this.getPromoDetailId() + ", promoDetailParentId=" + this.getPromoDetailParentId() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", activityId=" + this.getActivityId() + ", promoName=" + this.getPromoName() + ", promoDimension=" + this.getPromoDimension() + ", promoType=" + this.getPromoType() + ", orderItemPromoType=" + this.getOrderItemPromoType() + ", promoSource=" + this.getPromoSource() + ", promoReason=" + this.getPromoReason() + ", orderItemId=" + this.getOrderItemId() + ", itemId=" + this.getItemId() + ", skuId=" + this.getSkuId() + ", promoFee=" + this.getPromoFee() + ", promoFeeStr=" + this.getPromoFeeStr() + ", shareItemFlag=" + this.getShareItemFlag() + ", voucherId=" + this.getVoucherId() + ")";
    }
}
