/*
 * Gathers the promotions applied in a discount calculation and their combined discount, forming
 * the promotion part of the overall discount result.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

/**
 * 营销抵扣返回
 */
public class PromotionDiscountDTO {

    /**
     * 抵扣成功的营销列表
     */
    private List<PromotionDTO> promotionDtoList;

    /**
     * 营销优惠总金额
     */
    private Long promotionDiscountAmount;

    /**
     * The total is stored on its own, not summed from this list, so it matches the list entries
     * only when the producer keeps them in step.
     */
    public List<PromotionDTO> getPromotionDtoList() {
        return promotionDtoList;
    }

    public void setPromotionDtoList(List<PromotionDTO> promotionDtoList) {
        this.promotionDtoList = promotionDtoList;
    }

    public Long getPromotionDiscountAmount() {
        return promotionDiscountAmount;
    }

    public void setPromotionDiscountAmount(Long promotionDiscountAmount) {
        this.promotionDiscountAmount = promotionDiscountAmount;
    }
}
