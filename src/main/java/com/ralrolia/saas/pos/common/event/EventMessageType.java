/*
 * Names an event kind by code and description, and places it in an EventGroup.
 */
package com.ralrolia.saas.pos.common.event;

import com.ralrolia.saas.pos.component.event.EventGroup;

public interface EventMessageType {
	String getCode();

	EventGroup getLevel();

	String getDesc();
}
