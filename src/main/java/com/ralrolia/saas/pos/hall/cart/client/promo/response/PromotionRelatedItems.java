/*
 * Ties a promotion to the order items it applies to: SKU ids, a maximum use number, a deduction
 * denomination, a benefit type, gifts to add automatically and per-item manual discounts. The
 * hand-written accessors match what @Data would produce, so Lombok skips them and adds only
 * equals, hashCode and toString; every field starts null.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.AutoAddGiftSkuDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoItemManualDiscountDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单促销挂靠
 */
@Data
public class PromotionRelatedItems {
    /**
     * The setter stores the caller's list by reference, so later changes to that list show here.
     */
    private List<String> skuIds;
    /**
     * As a BigDecimal the maximum can be fractional; compare it with compareTo, since equals also
     * checks scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal maxUseNum;
    private Long denomination; // 优惠券的抵扣金额
    private String benefitType;
    private List<AutoAddGiftSkuDTO> autoAddGifts;
    private List<PromoItemManualDiscountDTO> promoItemList;

    public List<String> getSkuIds() {
        return skuIds;
    }

    public BigDecimal getMaxUseNum() {
        return maxUseNum;
    }

    public Long getDenomination() {
        return denomination;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public List<AutoAddGiftSkuDTO> getAutoAddGifts() {
        return autoAddGifts;
    }

    public List<PromoItemManualDiscountDTO> getPromoItemList() {
        return promoItemList;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }

    public void setMaxUseNum(BigDecimal maxUseNum) {
        this.maxUseNum = maxUseNum;
    }

    public void setDenomination(Long denomination) {
        this.denomination = denomination;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public void setAutoAddGifts(List<AutoAddGiftSkuDTO> autoAddGifts) {
        this.autoAddGifts = autoAddGifts;
    }

    public void setPromoItemList(List<PromoItemManualDiscountDTO> promoItemList) {
        this.promoItemList = promoItemList;
    }
}
