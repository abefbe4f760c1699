/*
 * Pairs a cart's complete info with a hit-promotion flag held as a string; both fields start null.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

public class SetCartPromoResponse {

    private CartCompleteInfo cartCompleteInfo;

    /**
     * A String rather than a boolean, so null, empty or any code value can be stored; nothing here
     * restricts it.
     */
    private String hitPromoFlag;

    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public String getHitPromoFlag() {
        return hitPromoFlag;
    }

    public void setHitPromoFlag(String hitPromoFlag) {
        this.hitPromoFlag = hitPromoFlag;
    }
}
