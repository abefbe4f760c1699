/*
 * Describes one level bucket: how many shops fall in it, a description, and the bounds leftValue
 * and rightValue.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.math.BigDecimal;

@ToString(callSuper = true)
public class ShopLevelDTO {
    /**
     * Boxed Long, so it can be null when unset rather than defaulting to zero.
     */
    private Long shopCount;
    private String levelDesc;
    /**
     * Bounds are BigDecimal and may be null; nothing here enforces leftValue not exceeding
     * rightValue or says whether either end is inclusive.
     */
    private BigDecimal leftValue;
    private BigDecimal rightValue;

    public Long getShopCount() {
        return shopCount;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public BigDecimal getLeftValue() {
        return leftValue;
    }

    public BigDecimal getRightValue() {
        return rightValue;
    }

    public void setShopCount(Long shopCount) {
        this.shopCount = shopCount;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setLeftValue(BigDecimal leftValue) {
        this.leftValue = leftValue;
    }

    public void setRightValue(BigDecimal rightValue) {
        this.rightValue = rightValue;
    }
}
