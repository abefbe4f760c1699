/*
 * Carries one card number for the cart to add, null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartAddNoCardRequest extends CartBaseRequest {
    /***
     * 卡号
     */
    private String noCard;

    /**
     * Returns the stored card number as given; no format check happens here.
     */
    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }
}
