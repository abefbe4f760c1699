/*
 * Retry policy that refuses every retry; reset and beforeRetry do nothing.
 */
package com.ralrolia.saas.pos.lan.strategy;

public class NeverRetryStrategy implements RetryStrategy {
    @Override
    public void reset() {

    }

    @Override
    public void beforeRetry() {

    }

    @Override
    public boolean canRetry() {
        return false;
    }
}
