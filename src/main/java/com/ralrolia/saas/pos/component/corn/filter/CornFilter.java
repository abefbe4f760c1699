/*
 * Single-method predicate that judges an event message type for queue filtering.
 */
package com.ralrolia.saas.pos.component.corn.filter;

import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * 消息队列过滤器
 */
public interface CornFilter {

    boolean filter(EventMessageType messageType);
}
