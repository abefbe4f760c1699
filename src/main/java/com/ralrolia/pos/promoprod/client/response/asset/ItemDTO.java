/*
 * Describes one item that a promotion hit, as kept in a promotion's item list: item and sku ids,
 * original price, discount amount and the quantity that qualifies. Prices and amounts are boxed
 * Longs and the count is a boxed Integer, so each is null until set.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

public class ItemDTO {

    private String itemId;
    /**
     * skuid
     */
    private String skuId;

    /**
     * 商品原价
     */
    private Long originPrice;

    /**
     * 优惠金额
     */
    private Long discountAmount;
    /**
     * 可以参与优惠的商品数量
     */
    private Integer itemNum;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Nothing here ties this count to discountAmount or originPrice, so whether the amount is per
     * unit or covers all eligible units is up to the code that fills it.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }
}
