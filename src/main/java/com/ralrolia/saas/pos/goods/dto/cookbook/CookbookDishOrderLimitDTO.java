/*
 * Holds one order limit, a type code paired with a quantity; CookbookDishOrderRuleDTO keeps a list
 * of these in limitOrderRuleList.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

public class CookbookDishOrderLimitDTO {
    private String         limitOrderType;
    /**
     * BigDecimal, so the limit quantity can carry a fractional value, and it stays null until set.
     */
    private BigDecimal     limitOrderNum;

    public String getLimitOrderType() {
        return limitOrderType;
    }

    public void setLimitOrderType(String limitOrderType) {
        this.limitOrderType = limitOrderType;
    }

    public BigDecimal getLimitOrderNum() {
        return limitOrderNum;
    }

    public void setLimitOrderNum(BigDecimal limitOrderNum) {
        this.limitOrderNum = limitOrderNum;
    }
}
