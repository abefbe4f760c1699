/*
 * Callback through which a consumer receives each posted EventMessage with payload type T.
 */
package com.ralrolia.saas.pos.common.event;

public interface EventBusListener<T> {
    void onMessage(EventMessage<T> eventMessage);
}
