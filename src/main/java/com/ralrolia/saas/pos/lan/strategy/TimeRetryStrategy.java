/*
 * Allows a fixed number of retries, counting one down and sleeping intervals milliseconds in each
 * beforeRetry; reset restores the starting count.
 */
package com.ralrolia.saas.pos.lan.strategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeRetryStrategy implements RetryStrategy {

    private int remainTimes;

    private final int initTimes;

    private final int intervals;

    private final Logger logger = LoggerFactory.getLogger(TimeRetryStrategy.class);

    public TimeRetryStrategy(int remainTimes, int intervals) {
        this.initTimes = remainTimes;
        this.remainTimes = remainTimes;
        this.intervals = intervals;
    }

    @Override
    public void reset() {
        this.remainTimes = initTimes;
    }

    @Override
    public void beforeRetry() {
        // For new TimeRetryStrategy(3, 500), three calls log retry:1, retry:2 and retry:3, leaving
        // remainTimes at 0 so canRetry turns false.
        remainTimes--;
        logger.info("retry:" + (initTimes - remainTimes));
        try {
            Thread.sleep(intervals);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canRetry() {
        // A starting count of zero or less makes this false before any retry.
        return remainTimes > 0;
    }
}
