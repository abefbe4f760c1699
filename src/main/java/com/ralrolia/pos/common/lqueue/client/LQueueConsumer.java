/*
 * An event bus listener that also describes its name, strategy and message type.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.templates.event.EventBusListener;

/**
 * LQueueConsumer
 */

public interface LQueueConsumer<T> extends EventBusListener<T> {

    ConsumerDesc consumerDesc();

}
