/*
 * Enum with no constants, so values() returns an empty array.
 */
package com.ralrolia.saas.pos.common.enums;

public enum OrderOperateLogTypeEnum {
}
