/*
 * Runs an in-process asynchronous event bus. snd wraps the data in an EventMessage with a post
 * time and an id, then posts it to a Guava AsyncEventBus that is built on first use and runs on
 * the boss pool. The bus has one subscriber, EventBusHandler, which looks up the listeners
 * registered for the message type and submits each one to the pool of that type's event group.
 * When an EventHolder is registered, each listener gets up to three tries, and the holder hears
 * when an event begins, each success, and the end with the failed listeners.
 * setOrUpdateThreadConfig creates or resizes pools in place, and shutDown only clears a flag so
 * that later sends throw.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.trace.executor.ResizeableLinkedBlockingQueue;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.event.enums.BossEventGroupEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionHandlerEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionPolicy;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.eventbus.SubscriberExceptionHandler;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractEventService implements ConfigurableEventService {

    private static final Logger LOGGER = LoggerFactory.getLogger("EVENT_BUS");

    /**
     * 事件慢消费时，通知的耗时上限。
     */
    private static final long SLOW_EVENT_LIMIT = TimeUnit.SECONDS.toMillis(1);

    /**
     * 线程池存活时间的单位
     */
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.MILLISECONDS;

    // google eventBus
    private volatile AsyncEventBus asyncEventBus = null;

    /**
     * Set to true at construction and to false by shutDown. It is volatile so that checkState on
     * any thread sees a shutdown without taking a lock.
     */
    private volatile boolean started;

    /**
     * The bus's only subscriber, created at the same time as asyncEventBus.
     */
    private EventBusHandler eventBusHandler;

    /**
     * Boss pool that runs EventBusHandler.onMessage, which only hands listeners on to group pools.
     * It is built once in the constructor and afterwards only resized, so the bus that holds it
     * keeps seeing config changes.
     */
    private ThreadPoolExecutor eventBusExecutor;

    /**
     * Per-group pools on which listeners actually run, looked up by the EventGroup that each event
     * type's getLevel() returns.
     */
    private final ListenerExecutorsManager executorsManager;

    /**
     * Listeners per event type. Copy-on-write sets let onMessage iterate a snapshot while
     * listeners are added or removed, and an entry is dropped once its set becomes empty.
     */
    private final ConcurrentMap<EventMessageType, CopyOnWriteArraySet<EventBusListener<?>>> listenerMap;

    /**
     * Optional. When it is null, each listener runs once, with no retry and no begin, success or
     * end callbacks.
     */
    private EventHolder eventHolder = null;

    /**
     * Builds the boss pool from the defaults before started is set, so snd and getAsyncEventBus
     * can rely on eventBusExecutor being non-null.
     */
    public AbstractEventService() {
        this.executorsManager = new ListenerExecutorsManager();
        this.listenerMap = new ConcurrentHashMap<>();
        // 设置boss线程池信息
        EventThreadConfig defaultBossThreadConfig = getDefaultBossThreadConfig();
        setOrUpdateBossThreadConfig(defaultBossThreadConfig);
        this.started = true;
    }

    @Override
    public void registerConsumerHolder(EventHolder eventHolder) {
        this.eventHolder = eventHolder;
    }

    /**
     * The first call, from the constructor, creates the pool. Later calls resize that same
     * instance rather than replace it, which matters because the AsyncEventBus keeps a reference
     * to it.
     */
    private synchronized void setOrUpdateBossThreadConfig(EventThreadConfig config) {
        if (ObjectUtil.isNull(this.eventBusExecutor)) {
            this.eventBusExecutor = createThreadPoll(config);
        } else {
            updateThreadPoolConfig(eventBusExecutor, config);
        }
    }

    /**
     * The first config for a group creates its pool, and later configs resize it in place. A pool
     * supplied earlier through registerExecutor already exists, so it is resized rather than
     * replaced.
     */
    private synchronized void setOrUpdateConsumerGroupThreadConfig(EventThreadConfig config) {
        EventGroup group = config.getGroup();
        if (ObjectUtil.isNull(this.executorsManager.get(group))) {
            EagleEyeThreadPoolExecutor executor = createThreadPoll(config);
            this.executorsManager.register(group, executor);
        } else {
            ThreadPoolExecutor poolExecutor = this.executorsManager.get(group);
            updateThreadPoolConfig(poolExecutor, config);
        }
    }

    @Override
    public <T> void snd(EventMessageType eventType, T data) {
        checkState();
        long ts = System.currentTimeMillis();
        EventMessage<T> eventMessage = new EventMessage<T>();
        eventMessage.setPostMs(ts);
        eventMessage.setData(data);
        eventMessage.setEventType(eventType);
        eventMessage.setMsgId(UUID.randomUUID().toString());
        getAsyncEventBus().post(eventMessage);
    }

    @Override
    public <T> void snd(EventMessageType eventType, T data,String msgId,Boolean isRestartMessage,Boolean isDeadMessage,Set<String> specialConsumers) {
        checkState();
        long ts = System.currentTimeMillis();
        EventMessage<T> eventMessage = new EventMessage<T>();
        eventMessage.setPostMs(ts);
        eventMessage.setData(data);
        eventMessage.setEventType(eventType);
        eventMessage.setMsgId(null==msgId?UUID.randomUUID().toString():msgId);
        eventMessage.setIsRestartMessage(isRestartMessage);
        eventMessage.setIsDeadMessage(isDeadMessage);
        eventMessage.setSpecialConsumers(specialConsumers);
        getAsyncEventBus().post(eventMessage);
    }



    @Override
    public synchronized void registerExecutor(EventGroup eventGroup, EagleEyeThreadPoolExecutor executor) {
        checkState();
        this.executorsManager.register(eventGroup, executor);
    }

    @Override
    public synchronized void removeListener(EventMessageType eventType, EventBusListener<?> listener) {
        if (ObjectUtil.isNull(eventType) || ObjectUtil.isNull(listener)) {
            return;
        }

        CopyOnWriteArraySet<? extends EventBusListener<?>> listenerSet = listenerMap.get(eventType);
        if (CollectionUtil.isNotEmpty(listenerSet)) {
            listenerSet.remove(listener);
            if (listenerSet.isEmpty()) {
                listenerMap.remove(eventType);
            }
        }
    }

    @Override
    public synchronized <T> void registerListener(EventMessageType eventMessageType, EventBusListener<T> listener) {

        AssertUtil.notNull(eventMessageType, "eventType can not be null");
        AssertUtil.notNull(listener, "listener can not be null");

        CopyOnWriteArraySet<EventBusListener<?>> listeners =
                listenerMap.get(eventMessageType);
        if (ObjectUtil.isNotNull(listeners)) {
            listeners.add(listener);
            return;
        }

        CopyOnWriteArraySet<EventBusListener<?>> listenerSet =
                listenerMap.get(eventMessageType);

        if (ObjectUtil.isNull(listenerSet)) {
            listenerSet = new CopyOnWriteArraySet<>();
            listenerMap.put(eventMessageType, listenerSet);
        }
        listenerSet.add(listener);
    }

    @Override
    public boolean containsListener(EventMessageType eventMessageType, EventBusListener<?> listener) {
        if (ObjectUtil.isNull(listener) || ObjectUtil.isNull(eventMessageType)) {
            return false;
        }

        CopyOnWriteArraySet<? extends EventBusListener<?>> listenerSet =
                listenerMap.get(eventMessageType);

        if (CollectionUtil.isEmpty(listenerSet)) {
            return false;
        }
        return listenerSet.contains(listener);
    }

    @Override
    public int getListenersCount(EventMessageType eventMessageType) {

        CopyOnWriteArraySet<EventBusListener<?>> listenerSet =
                listenerMap.get(eventMessageType);

        if (CollectionUtil.isEmpty(listenerSet)) {
            return 0;
        }

        return listenerSet.size();
    }

    /**
     * 根据eventType获取listener
     */
    @Override
    public Set<EventBusListener<?>> getListeners(EventMessageType eventType) {
        return this.listenerMap.get(eventType);
    }

    @Override
    public void setOrUpdateThreadConfig(EventThreadConfig config) {
        checkState();
        EventGroup group = config.getGroup();
        if (ObjectUtil.isNull(group)) {
            return;
        }

        if (ObjectUtil.equals(group, BossEventGroupEnum.BOSS)) {
            // boss group
            setOrUpdateBossThreadConfig(config);
        } else {
            // consumers group
            setOrUpdateConsumerGroupThreadConfig(config);
        }
    }

    @Override
    public synchronized void shutDown() {

        if (BooleanUtil.isFalse(started)) {
            LoggerAsynUtil.info(LOGGER, "eventBus bas been stop");
            return;
        }
        this.started = false;
    }

    private void checkState() throws CommonBizException {
        if (BooleanUtil.isFalse(started)) {
            throw new CommonBizException(ErrCodes.INVALID_STATE, "eventBus bas been stop");
        }
    }

    /**
     * Builds the bus on first use with double-checked locking. The field is volatile and is
     * assigned only after register, so other threads never see a bus without its subscriber.
     * Exceptions thrown out of onMessage go to the handler below and are only logged.
     */
    private AsyncEventBus getAsyncEventBus() {
        if (asyncEventBus == null) {
            synchronized (this) {
                if (asyncEventBus == null) {
                    eventBusHandler = new EventBusHandler();
                    AsyncEventBus bus = new AsyncEventBus(eventBusExecutor,
                            new SubscriberExceptionHandler() {
                                @Override
                                public void handleException(Throwable throwable, SubscriberExceptionContext subscriberExceptionContext) {
                                    LoggerAsynUtil.error(throwable, LOGGER, "event bus：handleException event:{0}", subscriberExceptionContext.getEvent());
                                }
                            });
                    bus.register(eventBusHandler);
                    asyncEventBus = bus;
                }
            }
        }
        return asyncEventBus;
    }

    /**
     * 创建一个线程池
     */
    private EagleEyeThreadPoolExecutor createThreadPoll(EventThreadConfig config) {
        // The queue is bounded at queueSize and is the resizable type that updateThreadPoolConfig
        // casts to. Threads are named from the group code in lower case. config.getPolicy() must
        // be non-null here, unlike on update.
        BlockingQueue<Runnable> queue = new ResizeableLinkedBlockingQueue<Runnable>(config.getQueueSize());
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat(
                "eventBus-" + config.getGroup().getCode().toLowerCase() + "-thread-%d").build();
        return new EagleEyeThreadPoolExecutor(config.getCorePoolSize(),
                config.getMaximumPoolSize(),
                config.getKeepAliveTime(),
                KEEP_ALIVE_TIME_UNIT,
                queue, threadFactory, config.getPolicy().getHandler());
    }

    /**
     * 事件总线handler，需要添加{@link Subscribe} 注解，具体功能为：
     * 1、消费任务提交
     * 2、消费任务执行和日志输出
     * 3、异常处理
     */
    private final class EventBusHandler {

        /**
         * Runs on the boss pool. A message with no listeners is dropped before eventBegin, so the
         * holder hears neither begin nor end for it. bossQueueRt is the time the message waited
         * from its post until this point.
         */
        @Subscribe
        public void onMessage(EventMessage<?> eventMessage) {
            CopyOnWriteArraySet<EventBusListener<?>> listeners = listenerMap.get(eventMessage.getEventType());
            if (CollectionUtil.isEmpty(listeners)) {
                LoggerAsynUtil.warn(LOGGER, "未找到消费者: {0}", eventMessage.getEventType());
                return;
            }

            if (null != eventHolder) {
                eventHolder.eventBegin(eventMessage);
            }

            // 事件boss侧排队耗时
            long bossQueueRt = System.currentTimeMillis() - eventMessage.getPostMs();
            // listenSize is the target for the shared counter. Whichever listener task finishes
            // last, on any thread, reaches it and alone calls eventEnd; with three listeners, the
            // increment that returns 3 triggers eventEnd.
            int listenSize = listeners.size();
            AtomicInteger atomicInteger = new AtomicInteger();
            // A synchronized list, because listener tasks on several pool threads can add to it at
            // the same time.
            List<EventBusListener<?>> failedListeners = Collections.synchronizedList(new ArrayList<>());
            for (final EventBusListener<?> listener : listeners) {
                // All listeners of one message use the same pool, chosen by the event type's
                // level.
                EventGroup eventGroup = eventMessage.getEventType().getLevel();
                ExecutorService executorService =
                        executorsManager.get(eventGroup);

                AssertUtil.notNull(executorService, "eventGroup " + eventGroup.getCode() + " 未注册executorService");
                // If execute throws, the error is logged. That listener never runs; with an
                // eventHolder set it is recorded as failed and still counted toward eventEnd.
                try {
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Without a holder, the listener gets one try, with no counting and no
                            // eventEnd.
                            if (null == eventHolder) {
                                consume(listener, eventMessage, bossQueueRt);
                            } else {

                                // A listener the holder declines is skipped but still counted
                                // below, so eventEnd still fires.
                                if (eventHolder.needSend(eventMessage, listener)) {

                                    // Up to three tries. A success on any try reports
                                    // singleEventConsumeSuccess and stops the loop; only after the
                                    // third failure is the listener recorded as failed. Retries
                                    // run straight away on the same thread.
                                    for (int i = 0; i < 3; i++) {
                                        boolean success = consume(listener, eventMessage, bossQueueRt);
                                        if (success) {
                                            eventHolder.singleEventConsumeSuccess(eventMessage, listener);
                                            break;
                                        }

                                        if(i==2){
                                            failedListeners.add(listener);
                                        }
                                    }

                                }

                                if (atomicInteger.incrementAndGet() == listenSize) {
                                    eventHolder.eventEnd(eventMessage,failedListeners);
                                }
                            }

                        }
                    });
                } catch (Throwable t) {
                    LoggerAsynUtil.error(LOGGER, "err when submit, eventId:{0}, type:{1}, msg:{2}"
                            , eventMessage.getMsgId(), eventMessage.getEventType(), t.getMessage());
                    if (null != eventHolder) {
                        failedListeners.add(listener);
                        if (atomicInteger.incrementAndGet() == listenSize) {
                            eventHolder.eventEnd(eventMessage, failedListeners);
                        }
                    }
                }
            }
        }

        /**
         * Returns false when the listener throws. The return inside catch still runs the finally
         * block, so timings and logs are written for failures as well as successes, and each retry
         * is timed and logged on its own.
         */
        private boolean consume(final EventBusListener<?> listener, EventMessage eventMessage, long bossQueueRt) {
            boolean success = true;
            String errorMessage = null;
            long start = System.currentTimeMillis();
            try {
                listener.onMessage(eventMessage);
            } catch (Throwable t) {
                success = false;
                errorMessage = t.getMessage();
                LoggerAsynUtil.error(t, LOGGER, "eventType:{0} eventId:{1},event listener consume failed", eventMessage.getEventType(), eventMessage.getMsgId());
                LoggerAsynUtil.debug(t, LOGGER, "eventType:{0},eventMessage:{1},event listener consume failed", eventMessage.getEventType(), eventMessage);
                return success;
            } finally {
                long end = System.currentTimeMillis();
                long execRt = end - start;
                long eventRt = end - eventMessage.getPostMs();
                // Time spent waiting for the group pool, found by subtraction. Example: posted at
                // 0 and picked up by the boss at 100 (bossQueueRt 100), with the listener running
                // from 250 to 400, gives eventRt 400, execRt 150 and execQueueRt 400 - 150 - 100 =
                // 150. On a retry it also includes the earlier tries.
                long execQueueRt = eventRt - execRt - bossQueueRt;
                printMessageLog("event end", eventMessage, bossQueueRt, execQueueRt, execRt, eventRt);
                printSunfireLog(eventMessage.getEventType().getCode(), bossQueueRt, execQueueRt, execRt, eventRt, success, errorMessage);
            }
            return success;

        }

        /**
         * Logs only events slower than SLOW_EVENT_LIMIT, whatever their outcome; consume already
         * logs failures itself.
         */
        private void printMessageLog(String message, EventMessage<?> eventMessage, long bossQueueRt, long execQueueRt, long execRt, long eventRt) {
            // 事件耗时大于阈值，打印日志内容
            if (eventRt > SLOW_EVENT_LIMIT) {
                LoggerAsynUtil.info(LOGGER, "{0}, eventType:{1} eventId:{2}, boss排队耗时:{3}, 执行排队耗时:{4}, 执行耗时:{5}, 事件耗时:{6}"
                        , message, eventMessage.getEventType(), eventMessage.getMsgId(), bossQueueRt, execQueueRt, execRt, eventRt);
            }
        }

        /**
         * Sends a monitor record for every failure and for each success that takes at least
         * SLOW_EVENT_LIMIT. The event type's code becomes the category.
         */
        private void printSunfireLog(String action, long bossQueueRt, long execQueueRt, long execRt, long eventRt, boolean success, String errorMessage) {
            // 事件正常且耗时小于阈值，直接返回，不打日志
            if (success && eventRt < SLOW_EVENT_LIMIT) {
                return;
            }

            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireMonitorEnum.EVENT_MONITOR.getCode());
            sunfireLog.setBizCategory(action);
            // Status is Y or N. rt, extra1, extra2 and property carry eventRt, execRt, bossQueueRt
            // and execQueueRt.
            sunfireLog.setStatus(success ? "Y" : "N");
            sunfireLog.setRt(String.valueOf(eventRt));
            sunfireLog.setBizExtra1(String.valueOf(execRt));
            sunfireLog.setBizExtra2(String.valueOf(bossQueueRt));
            sunfireLog.setBizProperty(String.valueOf(execQueueRt));
            if (!success) {
                // Only failures reach this branch, so the code here is always SYSTEM_ERROR's.
                sunfireLog.setErrorCode(success ? null : ErrCodes.SYSTEM_ERROR.getCode());
                sunfireLog.setErrorMessage(errorMessage);
            }
            SunfireLoggerUtil.info(sunfireLog, null);
        }


    }

    /**
     * Default boss pool: one thread, a queue of 1024 and a keep-alive of 0, so handler calls run
     * one at a time.
     */
    private static EventThreadConfig getDefaultBossThreadConfig() {
        return new EventThreadConfig() {
            @Override
            public int getQueueSize() {
                return 1024;
            }

            @Override
            public int getCorePoolSize() {
                return 1;
            }

            @Override
            public int getMaximumPoolSize() {
                return 1;
            }

            @Override
            public long getKeepAliveTime() {
                return 0;
            }

            @Override
            public EventGroup getGroup() {
                return BossEventGroupEnum.BOSS;
            }

            @Override
            public RejectedExecutionPolicy getPolicy() {
                return RejectedExecutionHandlerEnum.DEFAULT;
            }
        };
    }

    /**
     * 可修改线程池的配置
     */
    private synchronized void updateThreadPoolConfig(ThreadPoolExecutor executor, EventThreadConfig config) {
        LoggerAsynUtil.info(LOGGER, "开始更新EventBus线程池配置, config:{0}", config);
        if (ObjectUtil.isNull(executor) || ObjectUtil.isNull(config)) {
            LoggerAsynUtil.info(LOGGER, "配置为空或找不到executor");
            return;
        }

        if (config.getCorePoolSize() > config.getMaximumPoolSize()
                || config.getQueueSize() < 0
                || config.getCorePoolSize() < 0
                || config.getMaximumPoolSize() < 0) {
            LoggerAsynUtil.info(LOGGER, "配置参数不正确");
            return;
        }

        // 修改coreSize 和 maxSize 的时候, 需要先解除原来的大小更改新的, 避免出现新参数小于原始参数, 而无法更改的问题.
        if (!ObjectUtil.equals(executor.getMaximumPoolSize(), config.getMaximumPoolSize())
                || !ObjectUtil.equals(executor.getCorePoolSize(), config.getCorePoolSize())) {
            // Widens first and narrows afterwards, so core never exceeds max at any step. Raising
            // from core 2/max 4 to 8/10: min is 2 (core unchanged), max becomes 10, then core
            // becomes 8. Lowering from 8/10 to 1/2: core drops to 1, max stays 10, then max
            // becomes 2.
            int min = Math.min(
                    // new arg
                    Math.min(config.getCorePoolSize(), config.getMaximumPoolSize()),
                    // old arg
                    Math.min(executor.getCorePoolSize(), executor.getMaximumPoolSize()));
            // 解除原来的绑定
            if (!ObjectUtil.equals(min, executor.getCorePoolSize())) {
                executor.setCorePoolSize(min);
            }

            int max = Math.max(
                    // new arg
                    Math.max(config.getCorePoolSize(), config.getMaximumPoolSize()),
                    // old arg
                    Math.max(executor.getCorePoolSize(), executor.getMaximumPoolSize()));

            // 解除原来的绑定
            if (!ObjectUtil.equals(max, executor.getMaximumPoolSize())) {
                executor.setMaximumPoolSize(max);
            }

            // 设置新的核心线程池大小
            if (!ObjectUtil.equals(executor.getCorePoolSize(), config.getCorePoolSize())) {
                executor.setCorePoolSize(config.getCorePoolSize());
            }

            // 设置新的最大线程池大小
            if (!ObjectUtil.equals(executor.getMaximumPoolSize(), config.getMaximumPoolSize())) {
                executor.setMaximumPoolSize(config.getMaximumPoolSize());
            }
        }

        // 更改等待时间
        if (!ObjectUtil.equals(executor.getKeepAliveTime(KEEP_ALIVE_TIME_UNIT), config.getKeepAliveTime())) {
            executor.setKeepAliveTime(config.getKeepAliveTime(), KEEP_ALIVE_TIME_UNIT);
        }

        // The cast requires the pool's queue to be the ResizeableLinkedBlockingQueue type that
        // createThreadPoll builds.
        ResizeableLinkedBlockingQueue queue = (ResizeableLinkedBlockingQueue) executor.getQueue();
        // 修改队列大小
        if (!ObjectUtil.equals(queue.getCapacity(), config.getQueueSize())) {
            queue.setCapacity(config.getQueueSize());
        }

        // 更改拒绝策略
        if (ObjectUtil.isNotNull(config.getPolicy())) {
            executor.setRejectedExecutionHandler(config.getPolicy().getHandler());
        }

        LoggerAsynUtil.info(LOGGER, "更新EventBus线程池配置结束,当前配置: corePoolSize:{0},  maximumPoolSize:{1},  keepAliveTime(ms):{2} queueSize:{3} remainingCapacity:{4} handler:{5}",
                executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(KEEP_ALIVE_TIME_UNIT),
                queue.getCapacity(), queue.remainingCapacity(), executor.getRejectedExecutionHandler().getClass().getSimpleName());
    }
}
