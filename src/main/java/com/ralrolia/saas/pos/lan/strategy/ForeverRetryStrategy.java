package com.ralrolia.saas.pos.lan.strategy;

/**
 * Retries without limit until the thread is interrupted, sleeping intervals milliseconds before
 * each attempt; reset has nothing to restore.
 */
public class ForeverRetryStrategy implements RetryStrategy {
    private final int intervals;

    public ForeverRetryStrategy(int intervals) {
        this.intervals = intervals;
    }

    @Override
    public void reset() {
    }

    @Override
    public void beforeRetry() {
        try {
            Thread.sleep(intervals);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean canRetry() {
        return !Thread.currentThread().isInterrupted();
    }
}
