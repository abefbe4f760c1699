/*
 * Callbacks the event bus calls around dispatch: before an event's listeners run, to decide
 * whether a listener gets the event, after each success, and once all listeners have finished.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;

import java.util.List;

public interface EventHolder {

    <T> void eventBegin(EventMessage<T> eventMessage);

    <T> void eventEnd(EventMessage<T> eventMessage,List<EventBusListener<?>> failedListeners);

    <T> boolean needSend(EventMessage<T> eventMessage,EventBusListener<?> listener);

    <T> void singleEventConsumeSuccess(EventMessage<T> eventMessage,EventBusListener<?> listener);


}
