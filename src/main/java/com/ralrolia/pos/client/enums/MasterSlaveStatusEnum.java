/*
 * Outcome states of a master/slave operation: success, failure, still in progress, or timed out.
 */
package com.ralrolia.pos.client.enums;

public enum MasterSlaveStatusEnum {
    SUCCESS, FAILED, IN_PROGRESS, TIME_OUT
}
