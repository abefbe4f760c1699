/*
 * Holds the codes of integrity rules to skip. A new instance skips nothing, and repeats of the
 * same rule are harmless.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于实现订单完整性的配置
 *
 *
 */
public class OrderIntegrityValidateConfig {

    private final List<String> skipRuleList = new ArrayList<>();


    public void addSkipRule(OrderIntegrityValidateSkipRuleEnum rule) {
        skipRuleList.add(rule.getCode());
    }

    public boolean notSkip(OrderIntegrityValidateSkipRuleEnum rule) {
        // Returns true unless a rule with the same code was added.
        return !skipRuleList.contains(rule.getCode());
    }

}
