/*
 * Three charge types as bare constants, with no codes or lookup.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionDefaultChargeTypeEnum {

    //收款（全额收款）
    PAYMENT,

    //收费（部分收款）
    SUBSCRIPTION,

    //预付定金
    DEPOSIT

}
