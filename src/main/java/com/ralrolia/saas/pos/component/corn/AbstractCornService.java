/*
 * Schedules one-shot and fixed-delay timers that send an EventMessageType event with its data
 * through an EventService when they fire. They can also register a listener for that type. Public
 * calls build a CornRecord and pass it to private schedule methods. Those check that the service
 * is started, store the record by recordKey in onceRecords or fixDelayRecords, and submit it to a
 * single daemon scheduler thread. Each firing runs sndEvent, which applies the CornFilter, thins
 * logging and counts runs. Subclasses supply the fixed-delay submission, and all entry points
 * synchronize on the instance.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.corn.filter.CornFilter;
import com.ralrolia.saas.pos.component.corn.filter.CornFilterHolder;
import com.ralrolia.saas.pos.component.event.EventService;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCornService implements CornService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CORN");

    private final EventService eventService;

    protected ScheduledExecutorService executorService;

    /**
     * period周期性调度任务
     */
    protected final Map<String, CornRecord<?>> fixDelayRecords = MapUtil.newConcurrentHashMap();
    /**
     * delay延迟任务
     */
    protected final Map<String, CornRecord<?>> onceRecords = MapUtil.newConcurrentHashMap();

    /**
     * Maps a period, as a string, to the recordKeys of the fixed-delay records scheduled with it,
     * e.g. "30" to each key beginning "30|".
     */
    protected final Multimap<String, String> fixDelayRecordsTable = ArrayListMultimap.create();


    public AbstractCornService(EventService eventService) {
        this.eventService = eventService;
    }

    /**
     * Called only from the private scheduleWithFixedDelay after the record is stored and its
     * listener registered, so executorService is non-null here.
     */
    protected abstract <T> ScheduledFuture doScheduleWithFixedDelay(final CornRecord<T> record);


    @Override
    public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data) {
        return schedule(delay, eventMessageType, data, null);
    }

    @Override
    public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data, EventBusListener<T> listener) {
        CornRecord<T> record = toScheduledRecord(delay, null, eventMessageType, data, listener);
        return schedule(record);
    }

    @Override
    public synchronized <T> ScheduledFuture scheduleWithFixedDelay(int delay, int period, EventMessageType eventMessageType, T data) {
        return scheduleWithFixedDelay(delay, period, eventMessageType, data, null);
    }

    @Override
    public synchronized <T> ScheduledFuture scheduleWithFixedDelay(int delay, int period, EventMessageType eventMessageType, T data, EventBusListener<T> listener) {
        CornRecord<T> record = toScheduledRecord(delay, period, eventMessageType, data, listener);
        return scheduleWithFixedDelay(record);
    }

    @Override
    public synchronized <T> void registerListener(EventMessageType eventMessageType, EventBusListener<T> listener) {
        // A schedule call without a listener passes null and registers nothing here; its event is
        // still sent.
        if(ObjectUtil.isNull(eventMessageType) || ObjectUtil.isNull(listener)) {
            return;
        }
        if(eventService.containsListener(eventMessageType, listener)) {
            return;
        }
        // At most one listener per event type goes through here: if the EventService already has
        // any listener for the type, even a different one, the new one is dropped with a warning.
        int cnt = eventService.getListenersCount(eventMessageType);
        if(cnt > 0) {
            LoggerAsynUtil.warn(LOGGER, "定时任务 {0} 已存在listener, 忽略注册", eventMessageType);
            return;
        }
        eventService.registerListener(eventMessageType, listener);
    }


    @Override
    public synchronized boolean started() {
        return null != executorService;
    }

    @Override
    public synchronized void start() {
        if(started()) {
            return ;
        }
        // One core thread runs every timer in turn, so a slow send delays the others; daemon
        // threads do not keep the JVM alive.
        executorService = new ScheduledThreadPoolExecutor(1,
                new ThreadFactoryBuilder().setNameFormat("schedule-trigger-thread-%d").setDaemon(true).build());
        Collection<CornRecord<?>> scheduledRecords = fixDelayRecords.values();
        scheduledRecords = ListUtil.list(false,scheduledRecords);
        // Records left in the map by an earlier stop are registered again on the new executor. The
        // map is cleared first because scheduleWithFixedDelay ignores a key already present.
        // One-shot records are not resubmitted.
        fixDelayRecords.clear();
        for (CornRecord<?> record: scheduledRecords) {
            try {
                if(record.getPeriod() != null) {
                    scheduleWithFixedDelay(record);
                }
            } catch (Throwable t) {
                LoggerAsynUtil.error(t, LOGGER, "注册定时任务失败");
            }
        }
    }

    @Override
    public synchronized void stop() {
        if(!started()) {
            return ;
        }
        // shutdownNow drops pending timers and interrupts a running one. Records stay in both
        // maps, which lets a later start resubmit the fixed-delay ones.
        executorService.shutdownNow();
        executorService = null;
        for(CornRecord<?> record : fixDelayRecords.values()) {
            eventService.removeListener(record.getEventMessageType(), record.getListener());
        }
        for(CornRecord<?> record : onceRecords.values()) {
            eventService.removeListener(record.getEventMessageType(), record.getListener());
        }
    }

    @Override
    public synchronized void shutdown() {
        stop();
    }

    private synchronized <T> ScheduledFuture scheduleWithFixedDelay(final CornRecord<T> record) {
        // In replay mode no fixed-delay timer is created and nothing is recorded.
        if(EmulateAssist.isReplayMode()) {
            return null;
        }
        // Before start the record is neither stored nor scheduled, so a later start cannot pick it
        // up.
        if(!started()) {
            return null;
        }
        final String recordKey = record.recordKey();
        // The key combines period and event type, so a second timer with the same type and period
        // is refused even if delay or data differ; a different period is accepted.
        if(fixDelayRecords.containsKey(recordKey)) {
            LoggerAsynUtil.warn(LOGGER, "定时任务已经存在，忽略注册:{0}", record);
            return null;
        }
        fixDelayRecords.put(recordKey, record);
        fixDelayRecordsTable.put(record.getPeriod().toString(),recordKey);
        registerListener(record.getEventMessageType(), record.getListener());
        ScheduledFuture scheduledFuture = doScheduleWithFixedDelay(record);
        LoggerAsynUtil.debug(LOGGER, "注册定时任务, cornKey={0}, cornType={1}, data={2}",
                recordKey, record.getEventMessageType(), record.getData());
        return scheduledFuture;
    }

    private synchronized <T> ScheduledFuture schedule(final CornRecord<T> record) {
        if(!started()) {
            return null;
        }
        // Only the first one-shot record per event type is kept, since all one-shot keys share an
        // empty period, yet each call still submits its own timer.
        if(!onceRecords.containsKey(record.recordKey())) {
            onceRecords.put(record.recordKey(), record);
        }
        registerListener(record.getEventMessageType(), record.getListener());
        ScheduledFuture<?> scheduledFuture = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                sndEvent("schedule", record);
            }
        }, record.getDelay(), TimeUnit.SECONDS);
        LoggerAsynUtil.info(LOGGER, "注册延迟任务, cornKey={0}, cornType={1}, data={2}",
                record.recordKey(), record.getEventMessageType(), record.getData());
        return scheduledFuture;
    }

    protected <T> void sndEvent(String msg, CornRecord<T> record) {
        PosEagleEye.setTraceContext(TraceTypeEnum.CORN);
        // A filtered run returns before the try, so it sends nothing and is not counted in
        // execCount.
        boolean filtered = isFiltered(record);
        if(filtered) {
            return;
        }
        // Reads execCount before the increment below, so the first run, with count 0, always logs.
        if(record.canLogPrint()) {
            LoggerAsynUtil.info(LOGGER, "{0}, msgType={1}, data={2}, cnt:{3}",
                    msg, record.getEventMessageType(),
                    record.getData(), record.getExecCount());
        }
        try {
            // Send errors are caught and logged, so the Runnable never throws from here and a
            // periodic timer is not cancelled by a failing send.
            eventService.snd(record.getEventMessageType(), record.getData());
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "发送定时任务事件异常");
        }finally {
            // The count rises even when the send failed; the trace context set at the top is
            // cleared here.
            record.incrementExecCount();
            PosEagleEye.clearTraceContext();
        }
    }

    private boolean isFiltered(CornRecord<?> record) {
        CornFilter filter = CornFilterHolder.get();
        if(ObjectUtil.isNull(filter)) {
            return false;
        }
        boolean filtered = Boolean.FALSE;
        try {
            filtered = filter.filter(record.getEventMessageType());
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "定时任务filter执行异常");
        }
        return filtered;
    }

    /**
     * Starts execCount at 0, which canLogPrint and incrementExecCount need to be non-null, and
     * stamps startNao from System.nanoTime().
     */
    private static <T> CornRecord<T> toScheduledRecord(final Integer delay,
                                                          final Integer period,
                                                          final EventMessageType eventMessageType,
                                                          final T data,
                                                          final EventBusListener<T> listener) {
        final CornRecord<T> record = new CornRecord<>();
        record.setStartNao(System.nanoTime());
        record.setDelay(delay);
        record.setPeriod(period);
        record.setEventMessageType(eventMessageType);
        record.setData(data);
        record.setListener(listener);
        record.setExecCount(0L);
        return record;
    }

}
