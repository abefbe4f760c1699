/*
 * Holds one tier of a graded rule: a start amount, an end amount and the amount that applies to
 * that range, all as BigDecimal so values stay exact.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 梯度规则dto
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class LadderRuleDTO {

    private BigDecimal startAmount;

    private BigDecimal endAmount;

    private BigDecimal amount;
}
