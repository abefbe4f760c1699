/*
 * Two-valued outcome of a business acknowledgement: success or failure.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum AckStatusEnum {
    SUCCESS,
    FAIL
}
