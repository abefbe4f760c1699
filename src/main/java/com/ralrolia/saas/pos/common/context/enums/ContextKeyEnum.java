/*
 * Supplies the built-in context keys as constants that implement the ContextKey marker.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ContextKeyEnum implements ContextKey {

    MASTER_SLAVE_SYNC_DATA_PROCESS_TAG,

    CLUSTER_DEVICE_IPS,

    RECOVER_ORDERS_BY_LOCAL,

    ;

}
