/*
 * Two refund-forbidding scenes as bare constants, with no attached data.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionForbidPosRefundSceneEnum {

    FORBID_OVER_BUSINESS_TIME,

    AFTER_CHARGE_DAY
}
