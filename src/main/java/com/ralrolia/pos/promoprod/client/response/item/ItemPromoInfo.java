/*
 * Carries one SKU's price promotion result: its original price, the best price found for it and
 * the type of promotion that gives that best price. It is a plain bean, and every field starts as
 * null until its setter is called.
 */
package com.ralrolia.pos.promoprod.client.response.item;

public class ItemPromoInfo {
    /**
     * 商品skuId
     */
    private String skuId;

    /**
     * 原价
     */
    private Long originPrice;

    /**
     * 最优售价
     */
    private Long bestPrice;

    /**
     * 最优售价类型
     */
    private String bestPricePromoType;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    public Long getBestPrice() {
        return bestPrice;
    }

    /**
     * The value is stored as given: nothing here checks it against the original price or requires
     * the promotion type to be set with it.
     */
    public void setBestPrice(Long bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getBestPricePromoType() {
        return bestPricePromoType;
    }

    public void setBestPricePromoType(String bestPricePromoType) {
        this.bestPricePromoType = bestPricePromoType;
    }
}
