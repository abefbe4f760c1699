/*
 * Runs tasks on pool threads with the trace values that the submitting thread had. Each wrapper
 * snapshots the MDC when it is built, in the caller's thread, and adds a thread trace id from the
 * optional Generator. It installs that snapshot on the worker before the task and clears the trace
 * keys afterwards. submit builds a task through newTaskFor and then calls execute, which wraps it
 * again, so the inner snapshot is the one active while the task body runs.
 */
package com.ralrolia.device.base.trace.executor;

import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.generator.Generator;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 支持 Trace 信息传递的线程池
 */
public class TraceableThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Null with the second constructor or a null argument; the thread trace id is then null,
     * putMdc skips it, and the task runs with no THREAD_TRACE_ID.
     */
    private Generator mGenerate = null;

    public TraceableThreadPoolExecutor(int corePoolSize,
                                       int maximumPoolSize,
                                       long keepAliveTime,
                                       TimeUnit unit,
                                       BlockingQueue<Runnable> workQueue,
                                       ThreadFactory threadFactory,
                                       DiscardPolicy handler, Generator generate) {
        // The handler must be a DiscardPolicy, so tasks rejected by a pool built this way are
        // dropped without an exception. A rejected task from submit() has its future cancelled
        // first, so get() on it throws CancellationException instead of waiting forever.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, (r, executor) -> {
            // The handler receives the TraceRunnable made by execute, so the FutureTask from
            // newTaskFor must be read from its runnable field; plain execute commands are only
            // passed on.
            if (r instanceof TraceRunnable && ((TraceRunnable) r).runnable instanceof Future) {
                ((Future<?>) ((TraceRunnable) r).runnable).cancel(false);
            }
            handler.rejectedExecution(r, executor);
        });
        this.mGenerate = generate;
    }

    public TraceableThreadPoolExecutor(int corePoolSize,
                                       int maximumPoolSize,
                                       long keepAliveTime,
                                       TimeUnit unit,
                                       BlockingQueue<Runnable> workQueue,
                                       ThreadFactory threadFactory) {
        // No handler is given, so ThreadPoolExecutor's default AbortPolicy throws
        // RejectedExecutionException on rejection.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }


    protected  <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new FutureTask<T>(callable) {

            // A field initializer, so it runs when submit builds the task in the caller's thread;
            // generate is called once per task.
            final TraceContext ctx = TraceAbility.getTraceContext()
                .setThreadTraceId(TraceableThreadPoolExecutor.this.mGenerate == null ? null
                                      : TraceableThreadPoolExecutor.this.mGenerate.generate());

            @Override
            public void run() {
                TraceAbility.setTraceContext(this.ctx);
                try {
                    super.run();
                } finally {
                    // Pool threads are reused and putMdc skips nulls, so without this clear the
                    // values from this task would show through any null field of the next task's
                    // snapshot.
                    TraceAbility.clearTraceContext();
                }
            }
        };
    }

    protected  <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new FutureTask<T>(runnable, value) {

            final TraceContext ctx = TraceAbility.getTraceContext()
                    .setThreadTraceId(TraceableThreadPoolExecutor.this.mGenerate == null ? null
                            : TraceableThreadPoolExecutor.this.mGenerate.generate());

            @Override
            public void run() {
                TraceAbility.setTraceContext(this.ctx);
                try {
                    super.run();
                } finally {
                    TraceAbility.clearTraceContext();
                }
            }
        };
    }

    @Override
    public void execute(Runnable command) {
        // The wrapper is built here because execute still runs in the caller's thread; worker-side
        // hooks cannot see the caller's MDC.
        super.execute(new TraceRunnable(command, mGenerate));
    }

    private static final class TraceRunnable implements Runnable {
        private final Runnable runnable;
        private final TraceContext ctx;

        public TraceRunnable(Runnable runnable,Generator generate) {
            this.runnable = runnable;
            // Captured in the constructor, so it reflects the caller's MDC at the moment execute
            // was called.
            this.ctx = TraceAbility.getTraceContext()
                    .setThreadTraceId(generate == null ? null : generate.generate());
        }

        @Override
        public void run() {
            TraceAbility.setTraceContext(this.ctx);
            try {
                this.runnable.run();
            } finally {
                TraceAbility.clearTraceContext();
            }
        }
    }
}
