/*
 * Lists message types for the lqueue client. Each constant carries a string code, a description, a
 * MessageChannelStrategy and the EventLevelEnum level it maps to, and all of these are exposed
 * through the LQueueMessageType getters.
 */
package com.ralrolia.saas.pos.common.event.enums;

import com.ralrolia.pos.common.lqueue.client.LQueueMessageType;
import com.ralrolia.pos.common.lqueue.client.MessageChannelStrategy;
import com.ralrolia.saas.pos.common.event.EventLevelEnum;

public enum LqueueEventMsgTypeEnum implements LQueueMessageType {
    POS_SEQUENCE_CHANGE("POS_SEQUENCE_CHANGE", "序号变更消息", MessageChannelStrategy.FILE, EventLevelEnum.POS_SEQUENCE),
    ;
    private String code;

    private String desc;

    private EventLevelEnum level;

    private MessageChannelStrategy messageChannelStrategy;

    /**
     * The channel strategy comes before the level here, the reverse of the field order, so new
     * constants must follow this parameter order.
     */
    LqueueEventMsgTypeEnum(String code, String desc, MessageChannelStrategy messageChannelStrategy, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
        this.messageChannelStrategy = messageChannelStrategy;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }

    @Override
    public MessageChannelStrategy messageChannelStrategy() {
        return messageChannelStrategy;
    }
}
