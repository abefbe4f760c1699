/*
 * Lists the scenes in which POS refund-type actions on a subscribed room are blocked.
 */
package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

public enum SubscriptionForbidPosRefundSceneEnum {

    /**
     * 超出营业时间，禁止操作已订阅包间退订、转订台、退单等操作
     */
    FORBID_OVER_BUSINESS_TIME,
    /**
     * 超出充值天数，禁止操作退订、转订台等操作
     */
    AFTER_CHARGE_DAY,

    ;
}
