/*
 * Returns one flag telling whether the cart was empty, held as a String rather than a boolean. It
 * has no default, so it is null until assigned.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class CheckEnterSelfVerifyResponse {

    /**
     * 是否空购物车
     */
    private String wasEmptyCart;

    public String getWasEmptyCart() {
        return wasEmptyCart;
    }

    public void setWasEmptyCart(String wasEmptyCart) {
        this.wasEmptyCart = wasEmptyCart;
    }
}
