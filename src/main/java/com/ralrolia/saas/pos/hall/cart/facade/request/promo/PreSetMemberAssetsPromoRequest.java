/*
 * Request body for pre-setting a member-assets promotion, giving the assets type, member card type
 * and a list of selected MemberCardInfo entries. It holds the same fields as
 * SetMemberAssetsPromoRequest except that class's remove-point flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.MemberCardInfo;

import java.util.List;

public class PreSetMemberAssetsPromoRequest extends CartBaseRequest {
    private String assetsType;
    private String memberCardType;
    /**
     * No default is assigned, so this list is null until a caller sets it.
     */
    private List<MemberCardInfo> selectedMemberCartInfos;

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public List<MemberCardInfo> getSelectedMemberCartInfos() {
        return selectedMemberCartInfos;
    }

    public void setSelectedMemberCartInfos(List<MemberCardInfo> selectedMemberCartInfos) {
        this.selectedMemberCartInfos = selectedMemberCartInfos;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }
}
