package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

/**
 * Description: 产生时间规则
 */
@Setter
@Getter
public class AdditionalFeeTimeEffectiveRuleDTO {
    /**
     * 首个计费周期的优惠时间
     */
    private long firstChargePeriodFreeTime;
    /**
     * 后继计费周期的优惠时间
     */
    private long subsequentChargePeriodFreeTime;
}
