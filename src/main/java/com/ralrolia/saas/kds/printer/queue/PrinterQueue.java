/*
 * Runs print tasks one at a time on its own worker thread, which starts on the first addTask. The
 * thread peeks at the head task and prints it through a driver looked up from that task's printer.
 * It removes the task only on success, when retry is off, or once the retry window has passed;
 * otherwise the task stays at the head and the thread backs off for longer after each failure.
 * Each attempt is reported to the listener, and when the queue empties the driver is closed and
 * listener.finish is called. The lock keeps a print attempt, checkTask and close from overlapping.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.drive.IDriver;
import com.ralrolia.saas.kds.printer.drive.PrinterDriverManager;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrinterQueue implements IQueue, Runnable {

    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Set to true once by start and to false by close; the run loop checks it before each
     * iteration and exits when it is false.
     */
    private boolean status = false;

    /**
     * Created in the constructor but only started by start, because a Thread can be started just
     * once.
     */
    private Thread thread;

    private final ConcurrentLinkedQueue<QueueTaskModel> tasks = new ConcurrentLinkedQueue<QueueTaskModel>();

    private final ReentrantLock lock = new ReentrantLock();

    private IQueueListener listener;

    /**
     * Cached driver that is reused across tasks until closeDriver sets it to null; the next
     * attempt then fetches a new one for the head task's printer.
     */
    private IDriver drive;

    /**
     * Consecutive failed attempts. It is reset to 0 whenever a task finishes and capped at 100000
     * so the backoff multiplication stays bounded.
     */
    private int failCount = 0;

    /**
     * Idle park of 20 s when the queue is empty; addTask unparks the thread sooner.
     */
    private static final long SLEEP_TIME = 20 * 1000;

    /**
     * Backoff per failure: failCount * 500 ms, so 3 failures give 1500 ms.
     */
    private static final long FAIL_STEP_TIME = 500;

    /**
     * Upper bound for the backoff, reached from 20 consecutive failures (20 * 500 = 10000 ms).
     */
    private static final long FAIL_MAX_SLEEP = 10000;

    public PrinterQueue(IQueueListener listener, long index) {
        this.listener = listener;
        this.thread = new Thread(this, "printer-queue-thread-" + index);
        this.status = false;
    }

    /**
     * The unlocked check is a fast path; the second check under the lock makes sure concurrent
     * addTask calls start the thread only once.
     */
    private void start() {
        if (this.status) {
            return;
        }
        this.lock.lock();
        try {
            if (!this.status) {
                this.status = true;
                this.thread.start();
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void addTask(QueueTaskModel task) {
        if (task == null) {
            return;
        }
        try {
            // The task is added before unpark so the woken thread finds it. The unpark also cuts
            // short an idle park or a failure backoff.
            this.tasks.add(task);
            start();
            LockSupport.unpark(thread);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "add task error");
        }
    }

    @Override
    public void run() {
        while (status) {
            try {
                // Peek rather than poll: a failed task stays at the head and is retried before
                // later tasks, so print order is kept.
                QueueTaskModel task = this.tasks.peek();
                if (task == null) {
                    LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(SLEEP_TIME));
                    continue;
                }
                boolean failFlag = false;
                lock.lock();
                try {
                    // The task id is used as the trace id when the task has no trace id of its
                    // own.
                    String traceId = StringUtil.defaultString(task.getTraceId(), task.getTaskId());
                    PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL, traceId);
                    LoggerUtil.info(LOGGER, "打印开始：{0} - {1} - {2}", task.getTaskId(), task.getBusinessNo(),
                        task.getReceiptName());
                    if (drive == null) {
                        drive = PrinterDriverManager.getInstance().getDriver(task.getPrinter());
                    }
                    PrinterState state = drive.print(task);
                    Boolean finish = false;
                    // A task is final when it printed, when its retry flag is false, or when it
                    // has been pending longer than the retry duration. While the lock is held,
                    // close cannot clear the queue, so poll removes this same task.
                    if (state.getState() || BooleanUtil.isFalse(task.getRetryFlag()) || checkTimeOut(task)) {
                        this.tasks.poll();
                        finish = true;
                        failCount = 0;
                    } else {
                        failFlag = true;
                        if (failCount < 100000) {
                            failCount++;
                        }
                    }
                    LoggerUtil.info(LOGGER, "打印结束：{0} - {1} - {2} - {3}", task.getTaskId(), task.getBusinessNo(),
                        task.getReceiptName(), state.getDesc());
                    // The listener hears every attempt, with finish false on retries;
                    // PrinterQueueManager only forwards final results.
                    sendPrinterMessage(task, state, finish);
                } finally {
                    lock.unlock();
                    PosEagleEye.clearTraceContext();
                }
                // These steps run outside the lock. An empty queue releases the driver and tells
                // the listener, which may unbind or close this queue.
                if (tasks.isEmpty()) {
                    closeDriver();
                    sendFinish();
                } else if (failFlag) {
                    closeDriver();
                    long sleepTime = failCount * FAIL_STEP_TIME;
                    sleepTime = sleepTime > FAIL_MAX_SLEEP ? FAIL_MAX_SLEEP : sleepTime;
                    LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
                }
            } catch (Throwable e) {
                // After an exception the head task stays queued and the driver is dropped; the
                // loop retries straight away without backoff.
                LoggerUtil.error(e, LOGGER, "print task error");
                closeDriver();
            }

        }
    }

    /**
     * Errors from closeConn are only logged, and drive is set to null either way, so the next
     * attempt always gets a fresh driver.
     */
    private void closeDriver() {
        try {
            if (drive != null) {
                drive.closeConn();
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "print task closeDriver error");
        }
        drive = null;
    }

    @Override
    public boolean checkTask() {
        // Taking the lock makes this wait for any print attempt in progress before answering.
        lock.lock();
        try {
            return !this.tasks.isEmpty();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void close() {
        this.status = false;
        lock.lock();
        try {
            closeDriver();
            this.tasks.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Compares the milliseconds elapsed since the task's start time with the configured retry
     * duration. For example, with a duration of 60000 and a start 61 s ago, the task is timed out.
     */
    private boolean checkTimeOut(QueueTaskModel task) {
        int timeout = PrinterConfigManager.getInstance().getCommonConfig().getRetryDurationTime();
        if (System.currentTimeMillis() - task.getStartTime() > timeout) {
            return true;
        }
        return false;
    }

    private void sendPrinterMessage(QueueTaskModel task, PrinterState state, Boolean finish) {
        if (this.listener != null) {
            this.listener.onMessage(task, state, finish);
        }
    }

    private void sendFinish() {
        if (this.listener != null) {
            this.listener.finish(this);
        }
    }

}
