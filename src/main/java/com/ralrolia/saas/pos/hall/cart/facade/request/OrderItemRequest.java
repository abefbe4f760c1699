/*
 * Extends the add-item request with an order item id and its own cartItemId field, whose
 * hand-written accessors override the parent's.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderItemRequest extends AddItemRequest {

    private String orderItemId;

    /**
     * Reads this class's own cartItemId field, not whatever state the parent's accessor uses.
     */
    @Override
    public String getCartItemId() {
        return cartItemId;
    }

    /**
     * Writes the same field the getter above reads, so the pair stays consistent within this
     * subclass.
     */
    @Override
    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    private String cartItemId;
}
