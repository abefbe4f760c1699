/*
 * Holds one process-wide thread pool for sync workers and the trace loop; init must run before
 * execute, since execute calls straight into the pool.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.concurrent.TimeUnit;

/**
 * data link message track 线程池
 *
 */
public class DataLinkExecutor {


    /**
     * message queue 线程
     */
    private static EagleEyeThreadPoolExecutor EXECUTOR;

    public static void init(EagleEyeThreadPoolExecutor executorService) {
      EXECUTOR = executorService;
    }

    public static void execute(Runnable runner) {
      EXECUTOR.execute(runner);
    }

    public static void shutdown() {
      if (EXECUTOR == null) {
        return;
      }
      // Waits at most two seconds for running tasks, then returns whether or not they finished;
      // before init, shutdown does nothing.
      EXECUTOR.shutdown();
      try {
        EXECUTOR.awaitTermination(2L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        LoggerUtil.error("data link executor shutdown: ", e);
      }
    }

}
