/*
 * Returns the cart snapshot, customer information and shop storage settings after a member logs
 * in. Lombok's @Data generates the accessors for all three fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.member;

import com.ralrolia.saas.pos.hall.cart.client.dto.member.ShopStorageSettingDTO;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CustomerInfoDTO;
import lombok.Data;

/**
 * @desc 会员登录响应
 */
@Data
public class MemberLoginResponse {
    /**
     * The cart state after login, returned alongside the member data in one response.
     */
    private CartCompleteInfo cartCompleteInfo;
    private CustomerInfoDTO customerInfo;
    private ShopStorageSettingDTO storageSetting;
}
