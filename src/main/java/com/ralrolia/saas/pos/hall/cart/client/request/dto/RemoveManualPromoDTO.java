/*
 * Names one manual promotion detail and the cart line it sits on. Plain bean with hand-written
 * accessors and identity equality.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

public class RemoveManualPromoDTO {

    private String promoDetailId;

    private String cartItemId;

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
}
