package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

/**
 * Description: 计费时间段
 */
@Setter
@Getter
public class AdditionalFeeTimePeriodDTO {
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 计费规则
     */
    private String chargeRule;
    /**
     * 按时间计费的规则
     */
    private AdditionalFeeTimeBasedChargeRuleDTO timeBasedChargeRule;
    /**
     * 阶梯收费规则
     */
    private AdditionalFeeTieredChargeRuleDTO tieredChargeRule;
    /**
     * 一口价规则
     */
    private AdditionalFeeFlatRateChargeRuleDTO flatRateChargeRule;
}
