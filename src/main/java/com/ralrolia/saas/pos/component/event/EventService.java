/*
 * Contract of an in-process event bus: listeners register per EventMessageType, each group gets
 * its own EagleEyeThreadPoolExecutor, and snd hands an event to the listeners of its type.
 * sendMessage is only a default alias, so implementations supply the snd overloads and the
 * registration methods.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import java.util.Set;

/**
 * 进程内事件总线：按事件类型投递给监听者，监听者在事件所属 group 的线程池中执行
 */
public interface EventService {

    /**
     * 发送事件
     */
    <T> void snd(EventMessageType eventType, T data);

    /**
     * 同 snd
     */
    default <T> void sendMessage(EventMessageType eventType, T data) {
        // Routes to the two-argument snd, so overriding snd alone changes both entry points.
        snd(eventType, data);
    }

    /**
     * 发送事件（指定消息id、重发/死信标记与指定消费者）
     */
    <T> void snd(EventMessageType eventType, T data, String msgId, Boolean isRestartMessage, Boolean isDeadMessage, Set<String> specialConsumers);

    /**
     * 注册 group 的消费线程池
     */
    void registerExecutor(EventGroup eventGroup, EagleEyeThreadPoolExecutor executor);

    <T> void registerListener(EventMessageType eventMessageType, EventBusListener<T> listener);

    /**
     * Takes the same type and listener pair used at registration, so it only affects that one
     * type.
     */
    void removeListener(EventMessageType eventType, EventBusListener<?> listener);

    boolean containsListener(EventMessageType eventMessageType, EventBusListener<?> listener);

    int getListenersCount(EventMessageType eventMessageType);

    /**
     * Returned as a Set, so each listener appears in it at most once for a type.
     */
    Set<EventBusListener<?>> getListeners(EventMessageType eventType);

    /**
     * Registers an EventHolder, a separate path from registerListener.
     */
    void registerConsumerHolder(EventHolder eventHolder);

    void shutDown();
}
