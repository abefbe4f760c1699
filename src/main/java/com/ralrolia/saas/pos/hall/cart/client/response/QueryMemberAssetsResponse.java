/*
 * Holds the result of a member asset query as a nested MemberCardListResult with no other fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class QueryMemberAssetsResponse {
    private MemberCardListResult memberCardListResult;

    public MemberCardListResult getMemberCardListResult() {
        return memberCardListResult;
    }

    public void setMemberCardListResult(MemberCardListResult memberCardListResult) {
        this.memberCardListResult = memberCardListResult;
    }
}
