/*
 * Installs a router manager in the message router factory at startup that stores nothing. Save,
 * update and delete always report success, while query and queryUnAckMessage return null rather
 * than a message or an empty list, so callers must handle null. The two PostConstruct annotations
 * let either container that honours one of them trigger init.
 */
package com.ralrolia.saas.kds.message;

import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.manager.MessageRouterFactory;
import com.ralrolia.saas.pos.component.message.manager.MessageRouterManager;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class MessageTraceConfig {

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        // 消息轨迹不做持久化，所有操作均为空实现
        MessageRouterFactory.getInstance().init(new MessageRouterManager() {
            @Override
            public Message query(Message message) {
                return null;
            }

            @Override
            public boolean save(MessageAckStatusEnum messageAckStatusEnum, Message message) {
                return true;
            }

            @Override
            public boolean update(MessageAckStatusEnum messageAckStatusEnum, Message message) {
                return true;
            }

            @Override
            public boolean delete(String startDate) {
                return true;
            }

            @Override
            public List<Message> queryUnAckMessage() {
                return null;
            }
        });
    }
}
