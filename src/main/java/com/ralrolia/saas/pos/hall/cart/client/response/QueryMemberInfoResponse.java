/*
 * Pairs the queried member's customer information with the shop's storage settings, so one
 * response gives both the member record and the shop configuration. The two fields are independent
 * and may each be null.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.client.dto.member.ShopStorageSettingDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CustomerInfoDTO;

public class QueryMemberInfoResponse {
    /**
     * 会员信息
     */
    private CustomerInfoDTO customerInfoDTO;

    /**
     * Set separately from the member information; nothing here requires it to be present when
     * customerInfoDTO is.
     */
    private ShopStorageSettingDTO storageSetting;

    public CustomerInfoDTO getCustomerInfoDTO() {
        return customerInfoDTO;
    }

    public void setCustomerInfoDTO(CustomerInfoDTO customerInfoDTO) {
        this.customerInfoDTO = customerInfoDTO;
    }

    public ShopStorageSettingDTO getStorageSetting() {
        return storageSetting;
    }

    public void setStorageSetting(ShopStorageSettingDTO storageSetting) {
        this.storageSetting = storageSetting;
    }
}
