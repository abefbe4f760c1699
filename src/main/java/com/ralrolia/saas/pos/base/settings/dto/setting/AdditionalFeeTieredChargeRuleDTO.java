package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Description: 阶梯收费规则
 */
@Setter
@Getter
public class AdditionalFeeTieredChargeRuleDTO {
    /**
     * 阶梯时间分档收费规则
     */
    private List<AdditionalFeeDurationTierRuleDTO> durationTier;
    /**
     * 阶梯规则之外时间段的计费规则
     */
    private AdditionalFeeOutOfLadderRuleDTO outOfLadderRule;
    /**
     * 阶梯规则之后的规则
     */
    private String ruleAfterPeriodLoop;
}
