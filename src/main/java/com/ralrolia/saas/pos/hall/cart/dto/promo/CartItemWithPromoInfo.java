/*
 * Links one cart item id to its promotion details, storing the list by reference without copying.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class CartItemWithPromoInfo {
    /**
     * Both fields have package access, so classes in this package can read or write them without
     * the accessors.
     */
    String cartItemId;
    List<CartPromoDetailDTO> cartPromoDetailDTOS;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public List<CartPromoDetailDTO> getCartPromoDetailDTOS() {
        return cartPromoDetailDTOS;
    }

    public void setCartPromoDetailDTOS(List<CartPromoDetailDTO> cartPromoDetailDTOS) {
        this.cartPromoDetailDTOS = cartPromoDetailDTOS;
    }
}
