/*
 * Returns member card data after member assets are set, wrapped in a MemberCardListResult.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class SetMemberAssetsResponse {

    /**
     * Named memberCardOfflineList, unlike the memberCardListResult name the query and preset
     * responses use for the same type.
     */
    private MemberCardListResult memberCardOfflineList;

    public MemberCardListResult getMemberCardOfflineList() {
        return memberCardOfflineList;
    }

    public void setMemberCardOfflineList(
        MemberCardListResult memberCardOfflineList) {
        this.memberCardOfflineList = memberCardOfflineList;
    }
}
