/*
 * Three handling rules as bare constants; the trailing comma is legal Java.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionRemainedHandleRuleEnum {

    MANUAL,

    AUTO_REFUND,

    AUTO_CARRY,
}
