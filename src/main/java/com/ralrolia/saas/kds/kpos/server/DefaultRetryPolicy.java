/*
 * Provides a linear back-off retry policy: a retry is allowed while the count is below maxRetries,
 * and each delay is the count times 2000 ms, capped at maxSleepMs (30000 ms unless another cap is
 * given).
 */
package com.ralrolia.saas.kds.kpos.server;

import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 默认线性递增重试策略。<br/>
 * sleepTime = retryCount * 2000ms，当超过maxSleepMs时，按照maxSleepMs重试。<br/>
 */
public class DefaultRetryPolicy implements RetryPolicy {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultRetryPolicy.class);

    /**
     * Limits the maximum number of retries
     */
    private static final int MAX_RETRIES_LIMIT = 29;

    /**
     * 默认最大暂停时间30s
     */
    private static final int DEFAULT_MAX_SLEEP_MS = 30000;

    private final int maxRetries;
    private final int maxSleepMs;

    public DefaultRetryPolicy(int maxRetries) {
        this(maxRetries, DEFAULT_MAX_SLEEP_MS);
    }

    public DefaultRetryPolicy(int maxRetries, int maxSleepMs) {
        this.maxRetries = maxRetries;
        this.maxSleepMs = maxSleepMs;
    }

    @Override
    public boolean allowRetry(int retryCount) {
        // The comparison is strict, so with maxRetries 3 the counts 0, 1 and 2 are allowed, and
        // with 0 no retry is ever allowed.
        if (retryCount < maxRetries) {
            return true;
        }
        return false;
    }

    @Override
    public long getSleepTimeMs(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retries count must greater than 0.");
        }
        // A count above maxRetries is replaced by 29 before the multiplication, which gives 58000
        // ms before the cap below is applied.
        if (retryCount > maxRetries) {
            LoggerUtil.info(LOGGER, "maxRetries too large ({0}). Pinning to {1}", maxRetries, MAX_RETRIES_LIMIT);
            retryCount = MAX_RETRIES_LIMIT;
        }
        long sleepMs = retryCount * 2000;
        // Example: a count of 20 gives 40000 ms, which is above the default 30000 ms cap, so 30000
        // is returned; a count of 3 gives 6000 ms unchanged.
        if (sleepMs > maxSleepMs) {
            LoggerUtil.info(LOGGER, "Sleep extension too large ({0}). Pinning to {1}", sleepMs, maxSleepMs);
            sleepMs = maxSleepMs;
        }
        return sleepMs;
    }

}
