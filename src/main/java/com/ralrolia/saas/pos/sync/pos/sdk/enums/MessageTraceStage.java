/*
 * Two trace stages for a message: the data link and business acknowledgement.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum MessageTraceStage {
    DATA_LINK, BIZ_ACK
}
