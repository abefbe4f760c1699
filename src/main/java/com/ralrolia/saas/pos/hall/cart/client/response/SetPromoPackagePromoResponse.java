/*
 * Returns the updated cart snapshot together with the list of promotion packages after a package
 * promotion is applied.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoPackageDTO;

import java.util.List;

public class SetPromoPackagePromoResponse {

    private CartCompleteInfo cartCompleteInfo;

    /**
     * Kept apart from cartCompleteInfo; the two are set separately, and this class does not check
     * that they agree.
     */
    private List<PromoPackageDTO> promoPackageList;

    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public List<PromoPackageDTO> getPromoPackageList() {
        return promoPackageList;
    }

    public void setPromoPackageList(List<PromoPackageDTO> promoPackageList) {
        this.promoPackageList = promoPackageList;
    }
}
