/*
 * Bundles a lookup of a third-party member and that member's assets. It holds the member's
 * MemberInfoDTO, plus balance assets and voucher assets, each as a list of ThirdAssetsGroupDTO
 * groups typed by asset kind. It also holds a flag and tip text for when an asset count limit is
 * reached. Every field is a plain holder without a default, so unset lists are null rather than
 * empty.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.hall.cart.client.request.dto.MemberInfoDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ThirdAssetsGroupDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ThirdBalanceAssetDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ThirdVoucherAssetDTO;

import java.util.List;

public class QueryThirdMemberAndAssetsResponse {

    /**
     * 第三方会员信息
     */
    private MemberInfoDTO thirdMemberInfo;

    /**
     * 第三方会员余额
     */
    private List<ThirdAssetsGroupDTO<ThirdBalanceAssetDTO>> thirdBalanceAssets;

    /**
     * 第三方代金券
     */
    private List<ThirdAssetsGroupDTO<ThirdVoucherAssetDTO>> thirdVoucherAssets;

    /**
     * 限制的资产数量达到上限
     */
    private Boolean overAssetCountLimit;

    /**
     * 限制的资产数量tips
     */
    private String overAssetCountLimitTips;

    public MemberInfoDTO getThirdMemberInfo() {
        return thirdMemberInfo;
    }

    public void setThirdMemberInfo(MemberInfoDTO thirdMemberInfo) {
        this.thirdMemberInfo = thirdMemberInfo;
    }

    /**
     * Each list element is a group typed by ThirdBalanceAssetDTO. The list is stored and returned
     * by reference, so changes a caller makes to it after set or get show through here.
     */
    public List<ThirdAssetsGroupDTO<ThirdBalanceAssetDTO>> getThirdBalanceAssets() {
        return thirdBalanceAssets;
    }

    public void setThirdBalanceAssets(List<ThirdAssetsGroupDTO<ThirdBalanceAssetDTO>> thirdBalanceAssets) {
        this.thirdBalanceAssets = thirdBalanceAssets;
    }

    public List<ThirdAssetsGroupDTO<ThirdVoucherAssetDTO>> getThirdVoucherAssets() {
        return thirdVoucherAssets;
    }

    public void setThirdVoucherAssets(List<ThirdAssetsGroupDTO<ThirdVoucherAssetDTO>> thirdVoucherAssets) {
        this.thirdVoucherAssets = thirdVoucherAssets;
    }

    /**
     * overAssetCountLimit is a boxed Boolean with three states: true, false, and null when never
     * set. Unboxing it to boolean while it is null throws a NullPointerException.
     */
    public Boolean getOverAssetCountLimit() {
        return overAssetCountLimit;
    }

    public void setOverAssetCountLimit(Boolean overAssetCountLimit) {
        this.overAssetCountLimit = overAssetCountLimit;
    }

    /**
     * The tip text is independent of the flag; nothing here makes sure it is set when
     * overAssetCountLimit is true.
     */
    public String getOverAssetCountLimitTips() {
        return overAssetCountLimitTips;
    }

    public void setOverAssetCountLimitTips(String overAssetCountLimitTips) {
        this.overAssetCountLimitTips = overAssetCountLimitTips;
    }
}
