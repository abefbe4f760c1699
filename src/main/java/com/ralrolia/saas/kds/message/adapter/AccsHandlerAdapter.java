/*
 * Bridges an AccsMsgHandler to the message component. It implements both the event listener that
 * receives a Message and the business descriptor the register uses to route by type, source and
 * code. The type is resolved once from the handler at construction. Source, code and description
 * are read from the handler's business type on each call, and the level is always COMMON.
 */
package com.ralrolia.saas.kds.message.adapter;

import com.ralrolia.saas.kds.common.event.EventGroupEnum;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;
import com.ralrolia.saas.pos.sync.KMessage;

public final class AccsHandlerAdapter implements EventBusListener<Message>, MessageBusi {

    private final AccsMsgHandler handler;
    private final MessageTypeEnum messageType;

    public AccsHandlerAdapter(final AccsMsgHandler handler) {
        this.handler = handler;
        // Looks up the MessageTypeEnum whose code equals the handler's ACCS type name; the lookup
        // runs only once, so getType always returns this stored value.
        this.messageType = MessageTypeEnum.getByCode(handler.getType().getName());
    }

    @Override
    public void onMessage(final EventMessage<Message> eventMessage) {
        final Message message = eventMessage.getData();

        final KMessage kMessage = new KMessage();
        kMessage.setId(message.getMsgId());
        kMessage.setTraceId(message.getTraceId());
        kMessage.setSource(message.getSource());
        kMessage.setType(message.getMessageType().getCode());
        kMessage.setBusi(message.getBusi());
        kMessage.setContent(message.getContent());
        kMessage.setTimestamp(message.getTimestamp());

        // The second source is optional, so its code is copied only when present and is otherwise
        // left unset on the KMessage.
        if (message.getSndSource() != null) {
            kMessage.setMessageSource(message.getSndSource().getCode());
        }

        kMessage.setNeedAck(message.getNeedAck());
        kMessage.setAckPerLoopNumber(message.getAckPerLoopNumber());
        kMessage.setMsgUniqueId(message.getMsgUniqueId());
        kMessage.setExtra(message.getExtra());

        // The handler receives the type code and busi both as separate arguments and inside the
        // KMessage.
        handler.onReceivedMessage(message.getMessageType().getCode(), message.getBusi(), kMessage);
    }

    @Override
    public MessageTypeEnum getType() {
        return this.messageType;
    }

    @Override
    public String getSource() {
        return this.handler.getBusiType().getSource();
    }

    @Override
    public String getCode() {
        return this.handler.getBusiType().getName();
    }

    @Override
    public EventGroup getLevel() {
        return EventGroupEnum.COMMON;
    }

    @Override
    public String getDesc() {
        return this.handler.getBusiType().getDesc();
    }

}
