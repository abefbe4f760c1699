/*
 * Request body for listing member assets, filtered by a single assets type string on top of the
 * shared cart request fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class QueryMemberAssetsListRequest extends CartBaseRequest {
    private String assetsType;

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }
}
