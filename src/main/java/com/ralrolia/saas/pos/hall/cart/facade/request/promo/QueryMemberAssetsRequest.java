/*
 * Request body for querying member assets by assets type and member card type, the same two
 * strings PreSetMemberAssetsPromoRequest carries, but without a card selection.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class QueryMemberAssetsRequest extends CartBaseRequest {
    private String assetsType;
    private String memberCardType;

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }
}
