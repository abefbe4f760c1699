/*
 * Enum with no constants, so no value of this type can exist.
 */
package com.ralrolia.saas.pos.hall.cart.conf;

public enum CartActionType {
}
