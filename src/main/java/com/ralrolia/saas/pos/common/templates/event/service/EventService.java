/*
 * Declares how event messages are published, either one at a time or as a list, and how a listener
 * is registered for an event message type.
 */
package com.ralrolia.saas.pos.common.templates.event.service;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.templates.event.EventBusListener;
import com.ralrolia.saas.pos.common.templates.event.EventMsg;

import java.util.List;

public interface EventService {
    void sendEventMsg(List<EventMsg> eventMsgList);

    void sendEventMsg(EventMsg eventMsg);

    void register(EventMessageType eventMessageType, EventBusListener eventBusListener);
}
