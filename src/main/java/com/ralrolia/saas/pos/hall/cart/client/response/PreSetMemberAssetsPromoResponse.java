/*
 * Returns member card data for a preset member-asset promotion through a nested
 * MemberCardListResult, with no other fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class PreSetMemberAssetsPromoResponse {

    private MemberCardListResult memberCardListResult;

    public MemberCardListResult getMemberCardListResult() {
        return memberCardListResult;
    }

    public void setMemberCardListResult(MemberCardListResult memberCardListResult) {
        this.memberCardListResult = memberCardListResult;
    }
}
