/*
 * Event bus listener for Message events that also reports which MessageBusi it belongs to.
 */
package com.ralrolia.saas.pos.base.message.dto;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

/**
 * 消息处理
 */
public interface PushMessageHandler extends EventBusListener<Message> {

  MessageBusi getBusi();

}
