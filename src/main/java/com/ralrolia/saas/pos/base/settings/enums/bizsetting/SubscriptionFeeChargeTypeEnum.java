/*
 * Selects how a subscription fee is entered: one custom amount, or one amount per head count.
 */
package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

public enum SubscriptionFeeChargeTypeEnum {

    /**
     * 自定义金额，只能填写一份
     */
    CUSTOM_AMOUNT,
    /**
     * 以人数为维度，需要填写多份
     */
    PEOPLE_NUMBER
}
