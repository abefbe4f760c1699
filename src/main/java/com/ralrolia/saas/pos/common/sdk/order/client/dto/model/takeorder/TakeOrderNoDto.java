/*
 * Holds one take-order number record for an order in a shop: identifiers, a word index and name,
 * the take-order number, and its current and original type. Every field is mutable and has a plain
 * accessor that stores or returns the value unchanged.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeorder;

public class TakeOrderNoDto {

    private String shopId;

    private String orderId;

    private String orderNo;

    /**
     * Boxed Integer, so it is null until set, and unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer wordIndex;

    private String wordName;

    private String takeOrderNo;

    private String takeOrderNoType;

    /**
     * Kept separately from takeOrderNoType. No setter copies or links one value into the other, so
     * callers must set each one explicitly.
     */
    private String originalTakeOrderNoType;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getWordIndex() {
        return wordIndex;
    }

    public void setWordIndex(Integer wordIndex) {
        this.wordIndex = wordIndex;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }

    public String getTakeOrderNoType() {
        return takeOrderNoType;
    }

    public void setTakeOrderNoType(String takeOrderNoType) {
        this.takeOrderNoType = takeOrderNoType;
    }

    public String getOriginalTakeOrderNoType() {
        return originalTakeOrderNoType;
    }

    public void setOriginalTakeOrderNoType(String originalTakeOrderNoType) {
        this.originalTakeOrderNoType = originalTakeOrderNoType;
    }
}
