/*
 * Carries a member's stored-value card account for the cart client: identity fields, a password
 * flag, and balance amounts held as String values rather than numbers.
 */
package com.ralrolia.saas.pos.hall.cart.client.dto.member;

import lombok.Data;

@Data
public class StorageAccountDTO {

    //    会员卡号
    private String cardId;
    //    会员信用类型
    private Integer customerType;
    //    姓名
    private String name;
    //    会员手机号
    private String mobile;

    private Boolean hasPassword;

    //    金额
    private String realValueStr;
    /**
     * 金额
     */
    private String giftValueStr;
    /**
     * 预存余额
     */
    private String preValueStr;

    /**
     * 总余额
     */
    private String totalValueStr;

    /**
     * 预存可抵扣总余额
     */
    private String preDeductTotalValueStr;
}
