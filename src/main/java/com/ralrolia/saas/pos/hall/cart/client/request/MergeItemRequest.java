/*
 * Names one cart item for a merge, adding its id to what CartBaseRequest holds.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import io.protostuff.Tag;

public class MergeItemRequest extends CartBaseRequest {

    /**
     * Protostuff tag 1001 fixes this field's number in the serialized form, so changing it stops
     * data written with the old number from mapping back to this field.
     */
    private @Tag(1001)
    String cartItemId;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
}
