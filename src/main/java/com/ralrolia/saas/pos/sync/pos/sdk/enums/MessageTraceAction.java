/*
 * Marks a traced message as a data-link request, response or persisted record.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum MessageTraceAction {
    DATA_LINK_REQ,
    DATA_LINK_RES,
    PERSISTED
}
