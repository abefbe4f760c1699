/*
 * Defines the business kinds a message can belong to, implementing MessageBusi so each constant
 * supplies a business code, a source string, a message type, an event group and a description.
 * Both constants share the source "DEVICE_MNG", the MESSAGE_ACK event group and the ACTION type,
 * and differ only in code and description. Unlike the other enums here, it has no lookup by code.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

/**
 * 消息业务枚举
 */
public enum MessageBusiEnum implements MessageBusi {

    CHANNEL_LINK_CHECK("CHANNEL_LINK_CHECK", "DEVICE_MNG", MsgEventGroup.MESSAGE_ACK, MessageTypeEnum.ACTION, "消息通道连通检测"),

    OPS_OPERATE("OPS_OPERATE", "DEVICE_MNG", MsgEventGroup.MESSAGE_ACK, MessageTypeEnum.ACTION, "操作指令"),
    ;

    /**
     * 业务编码
     */
    private final String code;

    /**
     * Origin string returned by getSource; both constants set it to "DEVICE_MNG".
     */
    private final String source;

    /**
     * 消息类型
     */
    private final MessageTypeEnum type;

    /**
     * 埋点事件分组
     */
    private final EventGroup level;

    /**
     * 中文描述
     */
    final private String desc;

    /**
     * The argument order (code, source, group, type, desc) differs from the field order, and the
     * event group argument is stored in level.
     */
    MessageBusiEnum(String code, String source, EventGroup eventGroup, MessageTypeEnum type, String desc) {
        this.code = code;
        this.type = type;
        this.desc = desc;
        this.source = source;
        this.level = eventGroup;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public MessageTypeEnum getType() {
        return type;
    }

    /**
     * Returns the event group given as the third constructor argument.
     */
    @Override
    public EventGroup getLevel() {
        return level;
    }

    @Override
    public String getDesc() {
        return desc;
    }

}
