/*
 * Holds one manual discount: how many items were discounted, the sku they belong to and their
 * discounted price. Every field is a wrapper type with no initializer, so each getter returns null
 * until its setter runs.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class PromoItemManualDiscountDTO {
    /** 手动打折的商品数量 */
    private Integer itemManualDiscountNum;
    /** 手动打折的skuId、 dishId */
    private String  skuId;
    /** 手动打折的skuId、 dishId */
    @Deprecated
    private String  dishId;

    /** 被手动打折的商品的折后价格 */
    private Long itemManualDiscountedAmount;

    public Integer getItemManualDiscountNum() {
        return itemManualDiscountNum;
    }

    public void setItemManualDiscountNum(Integer itemManualDiscountNum) {
        this.itemManualDiscountNum = itemManualDiscountNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public Long getItemManualDiscountedAmount() {
        return itemManualDiscountedAmount;
    }

    public void setItemManualDiscountedAmount(Long itemManualDiscountedAmount) {
        this.itemManualDiscountedAmount = itemManualDiscountedAmount;
    }
}
