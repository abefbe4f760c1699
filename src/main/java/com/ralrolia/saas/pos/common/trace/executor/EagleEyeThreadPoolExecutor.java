/*
 * Runs tasks on a pool whose workers see the submitting thread's ExecutorContext and PosEagleEye
 * trace context, and keeps a registry of live pools so they can be shut down together. Each
 * constructor adds the pool to a static concurrent map, and shutdown or shutdownNow removes it.
 * Each task wrapper snapshots both contexts when it is created on the caller thread: TraceRunnable
 * from execute, and the FutureTask subclasses from newTaskFor. The wrapper installs the contexts
 * on the worker just before running and clears both in a finally block, so a reused worker carries
 * nothing into its next task.
 */
package com.ralrolia.saas.pos.common.trace.executor;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EagleEyeThreadPoolExecutor extends ThreadPoolExecutor {

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * Registry of pools not yet shut down, used as a concurrent set where each executor is both
     * key and value.
     */
    private static final class ExecutorsHolder {

        private static final Map<EagleEyeThreadPoolExecutor, Object> MAP = new ConcurrentHashMap<EagleEyeThreadPoolExecutor, Object>();

        public static List<EagleEyeThreadPoolExecutor> getAll() {
            Set<EagleEyeThreadPoolExecutor> set = MAP.keySet();
            if (CollectionUtil.isEmpty(set)) {
                return ListUtil.empty();
            }
            return ListUtil.list(false, set);
        }

        public static void remove(EagleEyeThreadPoolExecutor executor) {
            MAP.remove(executor);
        }

        public static void add(EagleEyeThreadPoolExecutor executor) {
            MAP.put(executor, executor);
        }

    }

    public static List<EagleEyeThreadPoolExecutor> queryExecutorHolder() {
        return ExecutorsHolder.getAll();
    }

    /**
     * Shuts down each registered pool that is not already shut down, and that pool's own shutdown
     * also unregisters it. A Throwable from one pool is logged and the loop goes on to the rest.
     */
    public static synchronized void shutdownExecutors() {
        for (EagleEyeThreadPoolExecutor executor : ExecutorsHolder.getAll()) {
            try {
                if (!executor.isShutdown() && !executor.isTerminated()) {
                    executor.shutdown();
                }
            } catch (Throwable t) {
                LoggerAsynUtil.error(t, LOGGER, "shutdown executor出现异常");
            }
        }
    }

    public EagleEyeThreadPoolExecutor(int corePoolSize,
                                      int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory,
                                      RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                threadFactory, handler);
        ExecutorsHolder.add(EagleEyeThreadPoolExecutor.this);
    }

    public EagleEyeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                      TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        ExecutorsHolder.add(EagleEyeThreadPoolExecutor.this);
    }

    public void shutdown() {
        super.shutdown();
        ExecutorsHolder.remove(EagleEyeThreadPoolExecutor.this);
    }

    public List<Runnable> shutdownNow() {
        // The returned tasks never ran, and they are the wrappers made by execute, not the
        // caller's original objects.
        List<Runnable> runnables = super.shutdownNow();
        ExecutorsHolder.remove(EagleEyeThreadPoolExecutor.this);
        return runnables;
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // The field initializers run when this FutureTask is constructed, on the thread calling
        // submit, so they capture that thread's contexts. AbstractExecutorService then passes the
        // task to execute, which wraps it again in TraceRunnable with the same contexts. The inner
        // finally runs first, so the outer ExecutorContext.clear finds no value and does not call
        // clearContext a second time.
        return new FutureTask<T>(runnable, value) {

            final IContext executorCtx = ExecutorContext.get();
            final TraceContext ctx = PosEagleEye.getTraceContext();

            /**
             * Sets this Future to the result of its computation unless it has been cancelled.
             */
            @Override
            public void run() {
                ExecutorContext.set(executorCtx);
                PosEagleEye.setTraceContext(ctx);
                try {
                    super.run();
                } finally {
                    // Clearing empties the worker's contexts rather than restoring earlier ones,
                    // and it runs even when the task throws.
                    ExecutorContext.clear();
                    PosEagleEye.clearTraceContext();
                }
            }
        };
    }

    /**
     * 记录入口ThreadLocalMap
     */
    @Override
    public void execute(Runnable command) {
        // Every command is wrapped here, including the FutureTask that submit builds, so capture
        // happens on the calling thread.
        super.execute(new EagleEyeThreadPoolExecutor.TraceRunnable(command));
    }

    @Override
    // 记录入口ThreadLocalMap
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new FutureTask<T>(callable) {

            final IContext executorCtx = ExecutorContext.get();
            final TraceContext ctx = PosEagleEye.getTraceContext();

            @Override
            public void run() {
                ExecutorContext.set(executorCtx);
                PosEagleEye.setTraceContext(ctx);
                try {
                    super.run();
                } finally {
                    ExecutorContext.clear();
                    PosEagleEye.clearTraceContext();
                }
            }
        };
    }

    /**
     * Its constructor must run on the submitting thread for the snapshot to be the caller's, and
     * execute ensures this.
     */
    private static final class TraceRunnable implements Runnable {

        private final Runnable runnable;
        private final TraceContext ctx;
        private final IContext executorCtx;

        public TraceRunnable(Runnable runnable) {
            this.runnable = runnable;
            //记录当前ctx
            executorCtx = ExecutorContext.get();
            ctx = PosEagleEye.getTraceContext();
        }

        @Override
        public void run() {
            ExecutorContext.set(executorCtx);
            PosEagleEye.setTraceContext(ctx);
            try {
                runnable.run();
            } finally {
                ExecutorContext.clear();
                PosEagleEye.clearTraceContext();
            }
        }
    }
}
