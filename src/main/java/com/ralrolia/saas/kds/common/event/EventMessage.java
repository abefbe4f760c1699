package com.ralrolia.saas.kds.common.event;

/**
 * An event a processor returns from event(); AbstractProcessor sends its type and data on the
 * event bus.
 */
public class EventMessage<T> extends com.ralrolia.saas.pos.common.event.EventMessage<T> {
}
