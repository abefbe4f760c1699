/*
 * Enum declaring no constants, so no value of this type can exist.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

public enum OrderActionType {
}
