/*
 * Describes one refunded dish line: order identifiers, SKU name, unit, a BigDecimal quantity,
 * refund time and reason, and String flags for read state, refund type and add-on status. An item
 * can point to another RefundItemDTO through joinMainItem, forming a chain that toString follows.
 * Every field is plain mutable state with no validation. Because equals and hashCode are not
 * overridden, instances compare by identity.
 */
package com.ralrolia.saas.kds.dto.fulfill.refund;

import java.math.BigDecimal;
import java.util.List;

public class RefundItemDTO {

    /**
     * The setter keeps the caller's list by reference, so changes made to that list after
     * setTaskFlowIds show through getTaskFlowIds.
     */
    private List<String> taskFlowIds;

    /** 订单号 */
    private String orderNo;

    /** 订单ID */
    private String orderId;

    /** sku名称 */
    private String skuName;

    /** 计数单位 */
    private String unitName;

    /** 数量 */
    private BigDecimal itemNum;

    /** 退菜时间 */
    private String refundDishTime;

    /** 退菜原因 */
    private String refundDishReason;

    /** 交易子履约号 */
    private String fulfillCode;


    /** 退菜已读标识 : Y-已读, N-未读 */
    private String refundReadFlag;

    /** 退菜类型: REFUND_DISH-退菜, RETURN_DISH-退换菜 */
    private String refundType;

    /** 退菜加料标识 : Y-加料, N-非加料 */
    private String refundAddSpice;

    /**
     * Free-form String with no check here; nothing in this class ties its value to whether
     * joinMainItem is set.
     */
    private String joinItemType;

    /**
     * Points to another refund item, which toString prints nested inside this one, so a chain of n
     * links prints n nested levels. The links must not loop back to an earlier item, or toString
     * recurses until the stack overflows.
     */
    private RefundItemDTO joinMainItem;

    public List<String> getTaskFlowIds() {
        return taskFlowIds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getUnitName() {
        return unitName;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getRefundDishTime() {
        return refundDishTime;
    }

    public String getRefundDishReason() {
        return refundDishReason;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getRefundReadFlag() {
        return refundReadFlag;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundAddSpice() {
        return refundAddSpice;
    }

    public String getJoinItemType() {
        return joinItemType;
    }

    public RefundItemDTO getJoinMainItem() {
        return joinMainItem;
    }

    public void setTaskFlowIds(List<String> taskFlowIds) {
        this.taskFlowIds = taskFlowIds;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setRefundDishTime(String refundDishTime) {
        this.refundDishTime = refundDishTime;
    }

    public void setRefundDishReason(String refundDishReason) {
        this.refundDishReason = refundDishReason;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setRefundReadFlag(String refundReadFlag) {
        this.refundReadFlag = refundReadFlag;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    /**
     * Y and N are the documented values, but any String, including null, is stored unchanged.
     */
    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setJoinMainItem(RefundItemDTO joinMainItem) {
        this.joinMainItem = joinMainItem;
    }

    /**
     * Builds the text field by field through the getters, with Object.toString first; null fields
     * render as "null", and taskFlowIds prints through the list's own toString.
     */
    public String toString() {
        return "RefundItemDTO(super=" + super.toString() + ", taskFlowIds=" + getTaskFlowIds() + ", orderNo=" + getOrderNo() + ", orderId=" + getOrderId() + ", skuName=" + getSkuName() + ", unitName=" + getUnitName() + ", itemNum=" + getItemNum() + ", refundDishTime=" + getRefundDishTime() + ", refundDishReason=" + getRefundDishReason() + ", fulfillCode=" + getFulfillCode() + ", refundReadFlag=" + getRefundReadFlag() + ", refundType=" + getRefundType() + ", refundAddSpice=" + getRefundAddSpice() + ", joinItemType=" + getJoinItemType() + ", joinMainItem=" + getJoinMainItem() + ")";
    }
}
