/*
 * Groups a customer's basic record, the shop recharge account and the member store settings in one
 * mutable holder. Its getters and setters do no checks and supply no defaults, so each field stays
 * null until set.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

/**
 * Carries the same FeeStr marker as MemberStoreSettingDTO, which it holds.
 */
@FeeStr
public class CustomerBasicInfoDTO {

    private CustomerPromoDTO customerDTO;

    private RechargeAccountPromoDTO shopRechargeAccount;

    private MemberStoreSettingDTO memberStoreSettingDTO;

    public CustomerPromoDTO getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerPromoDTO customerDTO) {
        this.customerDTO = customerDTO;
    }

    public RechargeAccountPromoDTO getShopRechargeAccount() {
        return shopRechargeAccount;
    }

    public void setShopRechargeAccount(RechargeAccountPromoDTO shopRechargeAccount) {
        this.shopRechargeAccount = shopRechargeAccount;
    }

    public MemberStoreSettingDTO getMemberStoreSettingDTO() {
        return memberStoreSettingDTO;
    }

    public void setMemberStoreSettingDTO(MemberStoreSettingDTO memberStoreSettingDTO) {
        this.memberStoreSettingDTO = memberStoreSettingDTO;
    }
}
