/*
 * Request for fetching a cart by cartId, with an optional force flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class FetchCartRequest extends CartBaseRequest {

    private String cartId;
    /**
     * 强制选择重新拉品
     */
    private Boolean forceFetch;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
    /**
     * forceFetch is a boxed Boolean with three states: null when unset, or true or false when
     * given. Callers that unbox it must handle null.
     */
    public Boolean getForceFetch() {
        return forceFetch;
    }

    public void setForceFetch(Boolean forceFetch) {
        this.forceFetch = forceFetch;
    }
}
