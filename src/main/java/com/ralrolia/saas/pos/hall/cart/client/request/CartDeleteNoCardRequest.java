/*
 * Carries the card number the cart should remove, null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/***
 * 删除无卡号
 */
public class CartDeleteNoCardRequest extends CartBaseRequest {
    /**
     * 无卡号
     */
    private String noCard;

    /**
     * Returns the card number exactly as the caller set it.
     */
    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }
}
