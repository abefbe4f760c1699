/*
 * Plain holder for per-SKU settings: price type codes for the SKU, sides and practices, an order
 * limit type and quantity, a list of order-limit rules, and a flag kept as text. It has no
 * behaviour beyond getters and setters, and nothing here checks or converts the values.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderLimitDTO;

import java.math.BigDecimal;
import java.util.List;

public class SkuSpecialInfoDTO {
    private String skuId;
    private String skuPriceType;
    private String sidePriceType;
    private String practicePriceType;
    private String limitOrderType;
    /**
     * BigDecimal's equals also compares scale, so 2.0 and 2.00 are unequal; compare quantities
     * with compareTo.
     */
    private BigDecimal limitOrderNum;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show through this object.
     */
    private List<CookbookDishOrderLimitDTO> limitOrderRuleList;
    /**
     * Kept as a String; this class puts no limit on which values it holds.
     */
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

    public List<CookbookDishOrderLimitDTO> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    /**
     * Stores the list as given; null is accepted and returned unchanged by the getter.
     */
    public void setLimitOrderRuleList(List<CookbookDishOrderLimitDTO> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
