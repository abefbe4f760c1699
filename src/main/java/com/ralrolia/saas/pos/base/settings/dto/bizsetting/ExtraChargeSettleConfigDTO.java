/*
 * Holds settlement flags for an extra charge. Each flag is a String, and this class checks none of
 * their values.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 额外收费结算设置DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExtraChargeSettleConfigDTO {
    /**
     * 现金券是否支持支付
     */
    private String allowDiscountFlag;
    private String allowDiscountShareFlag;
    private String autoAddOrderFlag;
    /**
     * 是否在折后进行计算
     */
    private String discountAfterCalcFlag;
    private String allowGrouponDeductFlag;
}
