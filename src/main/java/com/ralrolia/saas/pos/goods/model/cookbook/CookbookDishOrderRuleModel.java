/*
 * Carries the ordering rules for a dish or SKU: price-rule codes for the SKU itself, its side
 * dishes and its practices and add-ons, plus order limits. One limit can sit in limitOrderType and
 * limitOrderNum, while limitOrderRuleList holds several CookbookDishOrderLimitModel entries of the
 * same shape. No code here relates the single limit to the list or checks any value.
 * CookbookDishModel holds this object in its orderRuleConfig field.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品下单规则
 */
public class CookbookDishOrderRuleModel {
    /** 菜品/sku Id */
    private String skuId;
    /** 菜品/sku 价格规则 */
    private String skuPriceType;
    /** 配菜 价格规则 */
    private String sidePriceType;
    /** 做法加料 价格规则 */
    private String practicePriceType;
    /** 限制下单类型 */
    private String limitOrderType;
    /** 限制下单数值 */
    private BigDecimal limitOrderNum;
    /** 限制下单规则 */
    private List<CookbookDishOrderLimitModel> limitOrderRuleList;
    /** 是否支持超过限制数量支付 */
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

    /**
     * Stored as a plain string; nothing here interprets it, so its accepted codes are set by the
     * code that reads it.
     */
    public void setUltraLimitPayFlag(String ultraLimitPayFlag) {
        this.ultraLimitPayFlag = ultraLimitPayFlag;
    }

    public List<CookbookDishOrderLimitModel> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getLimitOrderRuleList.
     */
    public void setLimitOrderRuleList(List<CookbookDishOrderLimitModel> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
