/*
 * Carries the ordering rules for one SKU: price-type codes for the SKU, its side dishes and its
 * practices, order limits, and an ultraLimitPayFlag string. Limits appear in two forms, a
 * deprecated single type-and-number pair and a list of CookbookDishOrderLimitDTO entries. Both are
 * independent fields, so nothing keeps them in agreement, and a caller reading limits must decide
 * which one to consult. CookbookDishSkuDTO holds one of these as orderRuleDTO.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;
import java.util.List;

public class CookbookDishOrderRuleDTO {
    /**
     * Nothing here checks this id against the skuId of the CookbookDishSkuDTO that holds this rule
     * object.
     */
    private String skuId;
    private String skuPriceType;
    private String sidePriceType;
    private String practicePriceType;
    @Deprecated
    private String limitOrderType;
    @Deprecated
    private BigDecimal limitOrderNum;
    private List<CookbookDishOrderLimitDTO> limitOrderRuleList;
    private String ultraLimitPayFlag;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPriceType() {
        return skuPriceType;
    }

    public void setSkuPriceType(String skuPriceType) {
        this.skuPriceType = skuPriceType;
    }

    public String getSidePriceType() {
        return sidePriceType;
    }

    public void setSidePriceType(String sidePriceType) {
        this.sidePriceType = sidePriceType;
    }

    public String getPracticePriceType() {
        return practicePriceType;
    }

    public void setPracticePriceType(String practicePriceType) {
        this.practicePriceType = practicePriceType;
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

    public String getUltraLimitPayFlag() {
        return ultraLimitPayFlag;
    }

    public void setUltraLimitPayFlag(String ultraLimitPayFlag) {
        this.ultraLimitPayFlag = ultraLimitPayFlag;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this rule.
     */
    public List<CookbookDishOrderLimitDTO> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    public void setLimitOrderRuleList(List<CookbookDishOrderLimitDTO> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
