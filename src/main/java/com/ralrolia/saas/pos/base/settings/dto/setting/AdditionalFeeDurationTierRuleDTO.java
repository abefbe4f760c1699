/*
 * One fee tier; the primitive long duration reads 0, never null, when unset, while price may be
 * null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AdditionalFeeDurationTierRuleDTO {
    /**
     * 阶梯时长（秒）
     */
    private long duration;

    /**
     * 阶梯价格
     */
    private BigDecimal price;
}
