/*
 * Retry policy contract: canRetry allows another attempt, beforeRetry prepares it, and reset
 * restores the starting state.
 */
package com.ralrolia.saas.pos.lan.strategy;

public interface RetryStrategy {

    void reset();

    void beforeRetry();

    boolean canRetry();
}
