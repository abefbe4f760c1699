/*
 * Lists how a remainder is handled: by hand, refunded automatically, or carried over
 * automatically.
 */
package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

public enum SubscriptionRemainedHandleRuleEnum {

    /**
     * 手动处理
     */
    MANUAL,
    /**
     * 自动退款
     */
    AUTO_REFUND,
    /**
     * 自动沉淀
     */
    AUTO_CARRY
}
