/*
 * Request body for applying a member-assets promotion: assets type, member card type, selected
 * member cards and a yes/no code for removing points. It carries the same fields as
 * PreSetMemberAssetsPromoRequest plus the remove-point flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.MemberCardInfo;

import java.util.List;

public class SetMemberAssetsPromoRequest extends CartBaseRequest {
    private String assetsType;
    private String memberCardType;
    /**
     * Defaults to the N code from YesOrNoEnum, so a caller that never sets it still sends N.
     */
    private String removePointFlag = YesOrNoEnum.N.getCode();
    /**
     * Null until set, because no empty list is assigned.
     */
    private List<MemberCardInfo> selectedMemberCartInfos;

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

    public String getRemovePointFlag() {
        return removePointFlag;
    }

    public void setRemovePointFlag(String removePointFlag) {
        this.removePointFlag = removePointFlag;
    }

    public List<MemberCardInfo> getSelectedMemberCartInfos() {
        return selectedMemberCartInfos;
    }

    public void setSelectedMemberCartInfos(List<MemberCardInfo> selectedMemberCartInfos) {
        this.selectedMemberCartInfos = selectedMemberCartInfos;
    }
}
