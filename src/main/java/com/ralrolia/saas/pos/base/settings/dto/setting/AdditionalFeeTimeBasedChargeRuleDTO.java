package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Description: 按时间计费的规则
 */
@Setter
@Getter
public class AdditionalFeeTimeBasedChargeRuleDTO {
    /**
     * 计费单位间隔
     */
    private long durationUnit;
    /**
     * 计费单位价格
     */
    private BigDecimal priceUnit;
}
