/*
 * On the master KDS, this pushes pending kitchen-access schedule tasks through KposService on one
 * worker thread that a schedule-task event starts. start, stop and the final empty check in handle
 * all lock the instance, so at most one worker runs and a task is not left behind when the worker
 * quits. handle clears expired tasks, then takes batches of tasks, sends each batch and records
 * which task ids succeeded or failed, until a query returns nothing. At that point it stops its
 * own thread. An error keeps the thread alive and retries after a back-off of 60 s per consecutive
 * failure, capped at 600 s.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.service.task.ScheduleTaskService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class KdsTaskEventListener implements EventBusListener<JSONObject>, Runnable {

    protected final static Logger logger = LoggerFactory
        .getLogger(LoggerName.SERVICE_LOG);

    /**
     * 默认时间间隔
     */
    private final long DEFAULT_SLEEP_INTERVAL = 60000L;
    /**
     * 最大时间间隔
     */
    private final long MAX_SLEEP_INTERVAL = 10 * DEFAULT_SLEEP_INTERVAL;
    /**
     * 错误次数，错误会越来越慢
     */
    private int failCount = 0;
    /**
     * Trace context taken from the caller of start and installed on the worker at the start of
     * each pass.
     */
    private TraceContext ctx;

    /**
     * Null when no worker runs; run exits as soon as this no longer refers to the current thread.
     */
    private volatile Thread thread = null;

    @Autowired
    private ScheduleTaskService scheduleTaskService;

    @Autowired
    private KposService kposService;

    /**
     * 初始化
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动履约时间处理服务");
        } else {
            EventServiceFactory.create()
                .registerListener(EventTypeEnum.KDS_SCHEDULE_TASK_EVENT, this);
        }
    }

    /**
     * 启动
     * 保证单线程
     */
    public synchronized void start() {
        try {
            ctx = PosEagleEye.getTraceContext();
            // Because start is synchronized, concurrent events create a single thread; an existing
            // thread is unparked to cut its error back-off sleep short.
            if (thread == null) {
                thread = new Thread(this);
                thread.setName("KdsTaskEventListener-thread");
                thread.start();
            } else {
                LockSupport.unpark(thread);
                LoggerUtil.info(logger, "KdsTaskEventListener start");
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsTaskEventListener start error");
        }
    }

    /**
     * 停止
     */
    public synchronized void stop() {
        try {
            ctx = null;
            if (thread != null) {
                // The interrupt fails run's loop check and makes its pending park return at once,
                // and nulling the field lets the next start create a fresh thread. stop is also
                // called by the worker itself from handle.
                thread.interrupt();
                LockSupport.unpark(thread);
                thread = null;
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsTaskEventListener stop");
        }
    }

    /**
     * 监听回调
     */
    @Override
    public void onMessage(EventMessage<JSONObject> eventMessage) {
        this.start();
    }

    @Override
    public void run() {
        while (thread == Thread.currentThread() && !Thread.currentThread().isInterrupted()) {
            long sleepTime = DEFAULT_SLEEP_INTERVAL;
            try {
                PosEagleEye.setTraceContext(ctx);
                this.handle();
                // handle only returns normally after its empty query has called stop, so after a
                // success the worker leaves the loop and the next event starts a new thread.
                failCount = 0;
            } catch (Throwable e) {
                LoggerUtil.error(e, logger, "KdsTaskEventListener failCount:{0}",
                    failCount);
                if (failCount < 100) {
                    failCount++;
                }
                // Example: three failures in a row give min(600000, 3 × 60000) = 180000 ms; the
                // cap is reached at the tenth failure.
                sleepTime = Math.min(MAX_SLEEP_INTERVAL, failCount * DEFAULT_SLEEP_INTERVAL);
            } finally {
                PosEagleEye.clearTraceContext();
            }
            // After stop, the interrupt flag makes this park return immediately.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
        }
    }

    /**
     * 处理
     */
    protected void handle() throws Exception {
        // 清除过期任务
        scheduleTaskService.clearExpiredTask(30);
        // Batches are processed back to back with no sleep between them while tasks keep coming.
        List<ScheduleTaskModel> taskModels;
        do {
            // 查询任务
            taskModels = scheduleTaskService
                .queryTask(ApplyTypeEnum.KITCHEN_ACCESS.getCode(), 30);
            if (CollectionUtil.isEmpty(taskModels)) {
                // Queried again under the lock start() takes, so a task whose event came after the
                // query above is either found here or its start() finds no thread and makes one.
                synchronized (this) {
                    taskModels = scheduleTaskService
                        .queryTask(ApplyTypeEnum.KITCHEN_ACCESS.getCode(), 30);
                    if (CollectionUtil.isEmpty(taskModels)) {
                        this.stop();
                    }
                }
            } else {
                // 处理任务
                Exception error = null;
                List<String> eventIds = null;
                try {
                    // On failure eventIds stays null, so every task in the batch is recorded as
                    // failed before the exception is rethrown.
                    eventIds = kposService.dataChangedEvent(taskModels);
                } catch (Exception e) {
                    error = e;
                }
                // 请求成功的任务，更改状态
                this.updateSuccessStatus(eventIds);
                // 记录失败的任务
                this.updateFailStatus(taskModels, eventIds);
                // 失败时抛出异常结束本次处理
                if (error != null) {
                    throw error;
                }
                // 重试任务只部分成功时抛出异常结束本次处理
                Integer failCount = taskModels.get(0).getFailCount();
                // This local is the first task's own fail count and hides the field. In a retry
                // batch, a partial success such as 3 ids for 5 tasks throws "[3/5]", so the worker
                // backs off instead of querying again at once.
                if (failCount != null && failCount > 0) {
                    int successCount = eventIds != null ? eventIds.size() : 0;
                    if (successCount < taskModels.size()) {
                        throw new IllegalStateException(String.format("重试调用部分成功[%s/%s]",
                            successCount, taskModels.size()));
                    }
                }
            }
        } while (CollectionUtil.isNotEmpty(taskModels));
    }

    /**
     * 请求成功的任务，更改状态
     */
    private void updateSuccessStatus(List<String> eventIds) {
        // Null or empty ids mean nothing succeeded, so no update is made.
        if (CollectionUtil.isEmpty(eventIds)) {
            return;
        }
        scheduleTaskService.updateSuccessByIds(eventIds);
    }

    /**
     * 记录失败的任务
     */
    private void updateFailStatus(List<ScheduleTaskModel> taskModels, List<String> eventIds) {
        // Tasks are keyed by id and every returned id is removed; the rest count as failed. For
        // tasks a, b, c and ids [b], a and c are failed. If every task succeeded, the update still
        // runs with an empty list.
        Map<String, ScheduleTaskModel> taskIdMap = new HashMap<>();
        for (ScheduleTaskModel taskModel : taskModels) {
            taskIdMap.put(taskModel.getId(), taskModel);
        }
        if (CollectionUtil.isNotEmpty(eventIds)) {
            for (String eventId : eventIds) {
                taskIdMap.remove(eventId);
            }
        }
        Set<String> failTaskIds = taskIdMap.keySet();
        scheduleTaskService.updateStatusAndFailCountByIds(new LinkedList<>(failTaskIds));
    }
}
