/*
 * Creates the event service and gives each event group its own single-threaded executor with a
 * 1024-slot FIFO queue. Events within one group therefore run in submission order, while the
 * COMMON, FULFILL, PRINT and DATA_SYNC groups proceed side by side. Event types choose their group
 * through getLevel, as EventTypeEnum and AccsEventEnum do.
 */
package com.ralrolia.saas.kds.common.event;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.common.executor.ThreadFactoryBuilder;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class EventConfig {

    /**
     * Carries both the androidspring and the javax PostConstruct annotations, so init runs after
     * construction under whichever container recognises one of them.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventService eventService = EventServiceFactory.create();

        EagleEyeThreadPoolExecutor commonExecutorService;
        // Core and maximum size are both 1, so the zero keep-alive never applies; at most 1024
        // tasks wait in the queue.
        commonExecutorService = new EagleEyeThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadFactoryBuilder().setNameFormat("eventBus-common-thread-%d").build());
        eventService.registerExecutor(EventGroupEnum.COMMON, commonExecutorService);
        // The local variable is reused. The earlier registerExecutor call already holds its own
        // executor, so reassigning the variable leaves the COMMON group's executor in place.
        commonExecutorService = new EagleEyeThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadFactoryBuilder().setNameFormat("eventBus-fulfill-thread-%d").build());
        eventService.registerExecutor(EventGroupEnum.FULFILL, commonExecutorService);
        commonExecutorService = new EagleEyeThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadFactoryBuilder().setNameFormat("eventBus-print-thread-%d").build());
        eventService.registerExecutor(EventGroupEnum.PRINT, commonExecutorService);

        // DATA_SYNC runs one event at a time. Its queue holds 1024 like the other groups';
        // DiscardPolicy silently drops anything beyond that.
        commonExecutorService = new EagleEyeThreadPoolExecutor(1, 1, 1, TimeUnit.MINUTES,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadFactoryBuilder().setNameFormat("sync-data-thread-%d").build(),
                new ThreadPoolExecutor.DiscardPolicy());
        eventService.registerExecutor(EventGroupEnum.DATA_SYNC, commonExecutorService);


    }

}
