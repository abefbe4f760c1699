/*
 * Outcome returned by the producer when it sends a single event message.
 */
package com.ralrolia.pos.common.lqueue.client;

/**
 * SendStatus
 */

public enum SendStatus {

    SUCCESS, FAILED

}
