package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

/**
 * 包间默认收款规则
 */
public enum SubscriptionDefaultChargeTypeEnum {
    /**
     * 保留，暂不使用
     */
    PAYMENT,
    /**
     * 以包间订阅方式预扣款
     */
    SUBSCRIPTION,
    /**
     * 以包间订阅方式预付定金款
     */
    DEPOSIT
}
