/*
 * Declares a timer service that turns delays into events: schedule sends once, and
 * scheduleWithFixedDelay sends repeatedly, each optionally registering a listener for the type. In
 * AbstractCornService, times are seconds, and scheduling before start returns null without doing
 * anything.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;

import java.util.concurrent.ScheduledFuture;

public interface CornService {


    boolean started();

    void start();

    void stop();

    void shutdown();

    <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data);

    <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data, EventBusListener<T> listener);

    <T> ScheduledFuture scheduleWithFixedDelay(int delay, int period, EventMessageType eventMessageType, T data);

    <T> ScheduledFuture scheduleWithFixedDelay(int delay, int period, EventMessageType eventMessageType, T data, EventBusListener<T> listener);


    <T> void registerListener(EventMessageType eventMessageType, EventBusListener<T> listener);

}
