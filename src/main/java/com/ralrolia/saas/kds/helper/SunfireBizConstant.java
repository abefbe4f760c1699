/*
 * Holds string keys naming business events and actions, such as the device agreement check,
 * fulfill data pull and push, master device setting, printing and order creation; the values are
 * plain literals with no behavior.
 */
package com.ralrolia.saas.kds.helper;

public class SunfireBizConstant {

    public static final String BIZ_DEVICE_AGREEMENT_IS_NULL = "deviceAgreementIsNull";

    public static final String BIZ_PULL_FULFILL_EVENT = "PosOrderPullListener";

    public static final String BIZ_PUSH_FULFILL_DATA = "PushFulfillData";

    public static final String BIZ_SET_KDS_MASTER_DEVICE = "setKdsMasterDevice";

    public static final String BIZ_PRINT = "PRINT";

    public static final String BIZ_CREATE_ORDER = "CREATE_ORDER";

}
