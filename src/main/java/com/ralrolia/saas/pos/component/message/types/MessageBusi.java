/*
 * Describes a message business by its message type and source string, on top of the event message
 * type contract.
 */
package com.ralrolia.saas.pos.component.message.types;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

public interface MessageBusi extends EventMessageType {

    MessageTypeEnum getType();

    String getSource();
}
