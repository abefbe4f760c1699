/*
 * Carries a card-number change as an original and a new value. Both are plain strings, null until
 * set, and this class does not compare them.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartModifyNoCardRequest extends CartBaseRequest {
    /***
     * 原卡号
     */
    private String originalNoCard;
    /**
     * 新卡号
     */
    private String newNoCard;

    /**
     * Returns the replacement number; whether it differs from originalNoCard is not checked here.
     */
    public String getNewNoCard() {
        return newNoCard;
    }

    public void setNewNoCard(String newNoCard) {
        this.newNoCard = newNoCard;
    }

    public String getOriginalNoCard() {
        return originalNoCard;
    }

    public void setOriginalNoCard(String originalNoCard) {
        this.originalNoCard = originalNoCard;
    }
}
