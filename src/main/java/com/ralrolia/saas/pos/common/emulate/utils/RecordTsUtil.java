/*
 * Produces millisecond timestamps for recording. When the record client reports recording as off,
 * the result is the plain clock value. When it is on, the result is the clock plus a shared static
 * counter that grows on every call, with a fair lock guarding the counter. Consecutive recorded
 * calls therefore get values pushed apart even within the same millisecond.
 */
package com.ralrolia.saas.pos.common.emulate.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.client.RecordClient;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * timestamp generator
 */
public class RecordTsUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    /**
     * A fair lock grants access to waiting threads in arrival order.
     */
    private static final Lock TS_LOCK = new ReentrantLock(true);

    private static final RecordClient recordClient = ClientManager.getRecordClient();

    /**
     * Grows by 2 on each recorded call and nothing in this class resets it, so the offset added to
     * the clock only increases.
     */
    private static long cnt = 0;

    public static long genIdx() {
        long ts = System.currentTimeMillis();
        return ts;
    }

    public static long genRecordTs() {
        CommonBizResult<Boolean> bizResult = recordClient.isRecordOpen();

        // A null flag and a false flag both fall back to the raw clock.
        if (null == bizResult.getData() || Boolean.FALSE.equals(bizResult.getData())) {
            return genIdx();
        }

        long ts;
        boolean ret = false;

        try {
            // Waits at most two seconds; ret records whether the lock was obtained and decides the
            // unlock in finally.
            ret = TS_LOCK.tryLock(2, TimeUnit.SECONDS);
            if (Boolean.FALSE.equals(ret)) {
                LoggerAsynUtil.error(LOGGER, "生成录制时间时获取锁异常");
            }
            // add step -> x2
            cnt += 2;

            // Example: with the clock at 1000 and cnt at 4 before the call, cnt becomes 6 and ts
            // becomes 1006.
            ts = genIdx() + cnt;
        } catch (InterruptedException iee) {
            // On interrupt the counter stays unchanged and the raw clock value is returned.
            ts = genIdx();
            LoggerAsynUtil.error(LOGGER, "生成录制时间被中断");
        }  finally {
            // only release the lock when it was actually acquired
            if (ret) {
                TS_LOCK.unlock();
            }
        }

        return ts;
    }

}
