/*
 * Carries one BigDecimal fixed price; Lombok adds accessors and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AdditionalFeeFlatRateChargeRuleDTO {
    /**
     * 一口价
     */
    private BigDecimal price;
}
