/*
 * Holds takeaway-specific figures for one order, linked to it by orderId. These are the
 * third-party service, subsidy and delivery fees, two merchant-received amounts, a required
 * delivery time and an extension string. It is a plain bean whose accessors read and write fields
 * that start as null, with nothing computed here.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover;

public class HandoverOrderTakeawayExtDTO {
    /**
     * A numeric key separate from the String orderId that ties this record to an order.
     */
    private Long id;
    // 订单Id
    private String orderId;
    // 第三方服务费
    private Long thirdServiceFee;
    // 第三方补贴费
    private Long thirdSubsidiesFee;
    // 第三方配送费
    private Long thirdDeliveryFee;
    // 商家实收
    private Long shopActualAmount;
    // 要求送达时间
    private Long requireDeliveryTime;
    /*** 报表商家实收 **/
    private Long businessReceiveFee;
    // 扩展信息
    private String extInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getThirdServiceFee() {
        return thirdServiceFee;
    }

    public void setThirdServiceFee(Long thirdServiceFee) {
        this.thirdServiceFee = thirdServiceFee;
    }

    public Long getThirdSubsidiesFee() {
        return thirdSubsidiesFee;
    }

    public void setThirdSubsidiesFee(Long thirdSubsidiesFee) {
        this.thirdSubsidiesFee = thirdSubsidiesFee;
    }

    public Long getThirdDeliveryFee() {
        return thirdDeliveryFee;
    }

    public void setThirdDeliveryFee(Long thirdDeliveryFee) {
        this.thirdDeliveryFee = thirdDeliveryFee;
    }

    /**
     * shopActualAmount and businessReceiveFee are independent Longs. Neither is computed from the
     * third-party fees, so callers must set each one.
     */
    public Long getShopActualAmount() {
        return shopActualAmount;
    }

    public void setShopActualAmount(Long shopActualAmount) {
        this.shopActualAmount = shopActualAmount;
    }

    /**
     * A Long rather than a Date, so the unit and epoch are not fixed here and callers must convert
     * it consistently.
     */
    public Long getRequireDeliveryTime() {
        return requireDeliveryTime;
    }

    public void setRequireDeliveryTime(Long requireDeliveryTime) {
        this.requireDeliveryTime = requireDeliveryTime;
    }

    /**
     * Returned as the raw String exactly as stored, with no parsing in this class.
     */
    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Long getBusinessReceiveFee() {
        return businessReceiveFee;
    }

    public void setBusinessReceiveFee(Long businessReceiveFee) {
        this.businessReceiveFee = businessReceiveFee;
    }
}
