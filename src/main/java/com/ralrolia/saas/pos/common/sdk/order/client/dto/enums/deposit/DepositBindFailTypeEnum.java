/*
 * Enum with no constants, so values() is always empty.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

public enum DepositBindFailTypeEnum {
}
