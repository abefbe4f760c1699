/*
 * Describes a member's stored-value account for a shop: the opening shop id, a share group id and
 * four balances, each a RechargeAmountDetailPromoDTO with fen and text forms. No balance is
 * derived from another here. Each comes only from its setter, so nothing makes the total equal
 * available plus pending.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

@FeeStr
public class RechargeAccountPromoDTO {
    private String openShopId;
    private String shareGroupId;
    // 总余额(元)
    private RechargeAmountDetailPromoDTO remainTotalValue;
    // 可用余额(元)
    private RechargeAmountDetailPromoDTO remainAvailableValue;
    // 待结算余额(元)
    private RechargeAmountDetailPromoDTO preDeductValue;
    //历史储值金额(元)
    private RechargeAmountDetailPromoDTO totalValue;

    public String getOpenShopId() {
        return openShopId;
    }

    public void setOpenShopId(String openShopId) {
        this.openShopId = openShopId;
    }

    public String getShareGroupId() {
        return shareGroupId;
    }

    public void setShareGroupId(String shareGroupId) {
        this.shareGroupId = shareGroupId;
    }

    /**
     * Returns the held detail object itself, so changing it changes this account's balance too,
     * and the setters likewise keep the reference passed.
     */
    public RechargeAmountDetailPromoDTO getRemainTotalValue() {
        return remainTotalValue;
    }

    public void setRemainTotalValue(RechargeAmountDetailPromoDTO remainTotalValue) {
        this.remainTotalValue = remainTotalValue;
    }

    public RechargeAmountDetailPromoDTO getRemainAvailableValue() {
        return remainAvailableValue;
    }

    public void setRemainAvailableValue(RechargeAmountDetailPromoDTO remainAvailableValue) {
        this.remainAvailableValue = remainAvailableValue;
    }

    public RechargeAmountDetailPromoDTO getPreDeductValue() {
        return preDeductValue;
    }

    public void setPreDeductValue(RechargeAmountDetailPromoDTO preDeductValue) {
        this.preDeductValue = preDeductValue;
    }

    public RechargeAmountDetailPromoDTO getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(RechargeAmountDetailPromoDTO totalValue) {
        this.totalValue = totalValue;
    }
}
