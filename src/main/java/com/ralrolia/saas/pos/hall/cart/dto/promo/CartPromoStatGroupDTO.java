/*
 * Pairs one statistic for the promotion activity with a list of statistics for promotion packages,
 * both null until set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class CartPromoStatGroupDTO {
    /**
     * These fields have package access, so classes in this package can read or replace them
     * without the setters.
     */
    CartPromoStatDetailDTO promotionActivityStat;
    List<CartPromoStatDetailDTO> promoPackageStatList;

    public CartPromoStatDetailDTO getPromotionActivityStat() {
        return promotionActivityStat;
    }

    public void setPromotionActivityStat(CartPromoStatDetailDTO promotionActivityStat) {
        this.promotionActivityStat = promotionActivityStat;
    }

    public List<CartPromoStatDetailDTO> getPromoPackageStatList() {
        return promoPackageStatList;
    }

    public void setPromoPackageStatList(List<CartPromoStatDetailDTO> promoPackageStatList) {
        this.promoPackageStatList = promoPackageStatList;
    }
}
