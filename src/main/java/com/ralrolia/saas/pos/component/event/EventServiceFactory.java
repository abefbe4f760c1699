/*
 * Lazily creates one DefaultOfflineEventService using double-checked locking; the volatile field
 * makes the published instance visible to all threads, and every create() call returns that same
 * object.
 */
package com.ralrolia.saas.pos.component.event;

/**
 * 进程内唯一的事件总线
 */
public class EventServiceFactory {

    private static volatile EventService eventService;

    public static EventService create() {
        if (eventService == null) {
            synchronized (EventServiceFactory.class) {
                if (eventService == null) {
                    eventService = new DefaultOfflineEventService();
                }
            }
        }
        return eventService;
    }
}
