/*
 * Request body for removing promotions during a merge, wrapping a whole MergeOrderRequest inside
 * the shared cart request fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeOrderRequest;

public class MergeRemovePromoRequest extends CartBaseRequest {
    private MergeOrderRequest mergeOrderRequest;

    public MergeOrderRequest getMergeOrderRequest() {
        return mergeOrderRequest;
    }

    public void setMergeOrderRequest(MergeOrderRequest mergeOrderRequest) {
        this.mergeOrderRequest = mergeOrderRequest;
    }
}
