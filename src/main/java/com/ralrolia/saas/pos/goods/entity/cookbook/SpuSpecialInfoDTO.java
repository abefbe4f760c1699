/*
 * Holds a dish id with its list of order-limit rules, using only a getter and setter for each
 * field.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderLimitDTO;

import java.util.List;

public class SpuSpecialInfoDTO {
    private String dishId;
    /**
     * The setter stores the list reference as given, so the caller and this object share it.
     */
    private List<CookbookDishOrderLimitDTO> limitOrderRuleList;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public List<CookbookDishOrderLimitDTO> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    public void setLimitOrderRuleList(List<CookbookDishOrderLimitDTO> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
