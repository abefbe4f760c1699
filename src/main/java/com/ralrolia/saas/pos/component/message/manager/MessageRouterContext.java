/*
 * Concrete router that requires a non-blank msgId. It forwards lookup, save, update and the
 * unacknowledged-list query to a MessageRouterManager held in a static field.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

public class MessageRouterContext extends BaseMessageRouter<Message> {

    private static MessageRouterManager messageRouterManager;

    /**
     * Call this before any forwarding method, or the static manager is still null. The field is
     * static, so every instance shares it and a later call replaces it.
     */
    public void init(MessageRouterManager messageRouterManager) {
        MessageRouterContext.messageRouterManager = messageRouterManager;
    }

    @Override
    protected void before(Message message) {
        // A blank id makes this throw, and executeBeforeAck then catches and logs it without
        // saving.
        AssertUtil.notBlank(message.getMsgId(), "消息id不能为空");
    }

    @Override
    public Message query(Message message) {
        return messageRouterManager.query(message);
    }

    @Override
    public boolean save(MessageAckStatusEnum messageAckStatusEnum, Message message) {
        return messageRouterManager.save(messageAckStatusEnum, message);
    }

    @Override
    public boolean update(MessageAckStatusEnum messageAckStatusEnum, Message message) {
        return messageRouterManager.update(messageAckStatusEnum, message);
    }

    @Override
    public List<Message> queryUnAckMessage() {
        return messageRouterManager.queryUnAckMessage();
    }
}
