/*
 * Carries one posted event to listeners: its type, a payload of type T, and tracing and delivery
 * flags; Lombok generates all accessors.
 */
package com.ralrolia.saas.pos.common.event;

import java.util.Set;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class EventMessage<T> {
    private EventMessageType eventType;
    private T data;
    protected String traceId;

    private Long postMs;
    private String msgId;
    //是否是重启消息
    private Boolean isRestartMessage;
    private Boolean isDeadMessage;

    private Set<String> specialConsumers;
}
