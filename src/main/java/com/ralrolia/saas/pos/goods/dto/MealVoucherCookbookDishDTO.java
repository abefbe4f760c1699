/*
 * Describes one set-meal cookbook that contains a dish: its cookbook id and name, the dish's price
 * inside it and its order rule. DishSkuRelationInfo keeps a list of these for SKUs that can be
 * sold through a set meal.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderRuleDTO;

public class MealVoucherCookbookDishDTO {

    /**
     * 菜谱id
     */
    private String cookbookId;

    /**
     * 套餐名称
     */
    private String cookbookName;

    /**
     * 当前包含的菜品的售价
     */
    private String sellPriceStr;

    /**
     * 售卖策略
     */
    private CookbookDishOrderRuleDTO orderRuleDTO;

    public String getCookbookName() {
        return cookbookName;
    }

    public void setCookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }

    /**
     * The price is kept as text, so no scale or rounding is applied here.
     */
    public String getSellPriceStr() {
        return sellPriceStr;
    }

    public void setSellPriceStr(String sellPriceStr) {
        this.sellPriceStr = sellPriceStr;
    }

    /**
     * Null until set; no default rule object is created.
     */
    public CookbookDishOrderRuleDTO getOrderRuleDTO() {
        return orderRuleDTO;
    }

    public void setOrderRuleDTO(CookbookDishOrderRuleDTO orderRuleDTO) {
        this.orderRuleDTO = orderRuleDTO;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }
}
