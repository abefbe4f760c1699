/*
 * Logs failed SLS send results as warnings, at most about once a minute, and ignores successful
 * ones. A volatile timestamp gives a cheap first check without the lock. A fair lock with a
 * 5-second wait guards the recheck and the update, so concurrent failures in the same window print
 * only once.
 */
package com.ralrolia.saas.pos.component.log;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.entity.SlsResult;
import com.ralrolia.saas.pos.component.log.producer.SlsCallback;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SlsCallbackLogPrinter implements SlsCallback {
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * Example: with lastPrintMs at 10,000, a failure at 70,000 is refused and one at 70,001
     * prints, because the gap must exceed a full minute.
     */
    private static final long PRINT_LOG_LIMIT = TimeUnit.MINUTES.toMillis(1);
    private volatile long lastPrintMs = 0;
    private final Lock lock = new ReentrantLock(true);

    @Override
    public void onCompletion(SlsResult result) {
        if (BooleanUtil.isTrue(result.isSuccessful())) {
            return;
        }

        long current = System.currentTimeMillis();
        if (!canPrint(current)) {
            return;
        }

        try {
            // A timeout or an interrupt only skips this warning.
            boolean locked = lock.tryLock(5, TimeUnit.SECONDS);
            if (!locked) {
                return;
            }
        } catch (InterruptedException e) {
            return;
        }

        try {
            // Rechecked under the lock because another thread may have printed after the first
            // check.
            if (!canPrint(current)) {
                return;
            }

            lastPrintMs = current;

            LoggerAsynUtil.warn(LOGGER, "sls snd failed, {0}", result);

        } finally {
            try {
                lock.unlock();
            } catch (Throwable t) {
                // in case
            }
        }
    }

    private boolean canPrint(long currentMs) {
        return currentMs - PRINT_LOG_LIMIT - lastPrintMs > 0L;
    }
}
