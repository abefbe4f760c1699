/*
 * An AbstractCornService that uses the EventService from EventServiceFactory and submits periodic
 * records as fixed-delay tasks.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class CornServiceImpl extends AbstractCornService {

    public CornServiceImpl() {
        super(EventServiceFactory.create());
    }

    @Override
    protected synchronized <T> ScheduledFuture doScheduleWithFixedDelay(final CornRecord<T> record) {
        // The delay counts from the end of one run to the start of the next, so a slow send pushes
        // later runs back rather than overlapping them.
        return executorService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                sndEvent("schedule fix delay", record);
            }
        }, record.getDelay(), record.getPeriod(), TimeUnit.SECONDS);
    }


}
