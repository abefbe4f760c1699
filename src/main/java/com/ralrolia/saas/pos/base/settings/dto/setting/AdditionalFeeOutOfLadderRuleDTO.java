/*
 * Describes how time outside the tiered ladder is charged: either free, or by a time-based unit
 * rule.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeChargeRuleEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Getter;
import lombok.Setter;

/**
 * Description: 阶梯规则之外时间段的计费规则
 */
@Setter
@Getter
public class AdditionalFeeOutOfLadderRuleDTO {
    /**
     * 计费规则
     */
    private String chargeRule;
    /**
     * 按时间计费的规则
     */
    private AdditionalFeeTimeBasedChargeRuleDTO timeBasedChargeRule;
    
    /**
     * Any chargeRule that StringUtil.notEquals judges different from the FREE enum code counts as
     * chargeable.
     */
    public boolean isChargeFee(){
        return StringUtil.notEquals(ExtraChargeTimeChargeRuleEnum.FREE.getCode(), chargeRule);
    }
}
