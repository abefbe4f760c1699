/*
 * Plain bean describing one item line by its ID, SKU, original price, discount amount and
 * quantity, with a getter and setter for each field.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class ItemSimpleDTO {

    /**
     * 行ID
     */
    private String itemId;

    /**
     * 商品SKU
     */
    private String skuId;

    /**
     * 商品原价
     */
    private Long originPrice;

    /**
     * 商品优惠金额
     */
    private Long discountAmount;

    /**
     * The quantity is an Integer and stays null until set, so callers doing arithmetic on it must
     * check for null first.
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

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }
}
