/*
 * Holds one order limit as a limit type code paired with a BigDecimal amount;
 * CookbookDishOrderRuleModel keeps a list of these in limitOrderRuleList.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.math.BigDecimal;

/**
 * 菜品下单规则-限制
 */
public class CookbookDishOrderLimitModel {
    /** 限制下单类型 */
    private String limitOrderType;
    /** 限制下单数值 */
    private BigDecimal limitOrderNum;

    public CookbookDishOrderLimitModel() {
    }

    /**
     * Assigns both fields as given, with no check on either, so null values are kept.
     */
    public CookbookDishOrderLimitModel(String limitOrderType, BigDecimal limitOrderNum) {
        this.limitOrderType = limitOrderType;
        this.limitOrderNum = limitOrderNum;
    }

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
