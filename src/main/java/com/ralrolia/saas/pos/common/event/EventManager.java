/*
 * Static entry point that returns EventServiceFactory.create() on each call, with no caching in
 * this class.
 */
package com.ralrolia.saas.pos.common.event;

import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

/**
 * 事件总线入口
 */
public class EventManager {

    public static EventService getEventService() {
        return EventServiceFactory.create();
    }
}
