/*
 * Settings holder whose accessors come from Lombok @Data; the wrapper-typed fields stay null until
 * they are set.
 */
package com.ralrolia.saas.pos.hall.cart.client.dto.member;

import lombok.Data;

@Data
public class ShopStorageSettingDTO {

    private String deductRuleId;

    private Boolean payNoPwdSwitch;

    private Long payNoPwdCreditFee;

    private String payNoPwdCreditFeeStr;

    //有效期类型
    private String validType;

    //是否跳过会员检查
    private Boolean skipMemberCheck;
}
