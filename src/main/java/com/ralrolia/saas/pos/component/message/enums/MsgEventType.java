/*
 * Names the tracking events raised around message acknowledgement, implementing EventMessageType
 * so each constant supplies an event code, an event group and a description. All five constants
 * sit in the MESSAGE_ACK group, so grouping alone cannot tell them apart.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * 消息类埋点事件类型
 */
public enum MsgEventType implements EventMessageType {

    /**
     * 支持ack上报
     */
    MESSAGE_SUPPORT_ACK_REPORT("MESSAGE_SUPPORT_ACK_REPORT", MsgEventGroup.MESSAGE_ACK, "支持ack上报"),

    /**
     * 消息ack上报
     */
    MESSAGE_ACK_REPORT("MESSAGE_ACK_REPORT", MsgEventGroup.MESSAGE_ACK, "消息ack上报"),

    /**
     * 未ack回执消息上报
     */
    MESSAGE_UNACK_REPORT("MESSAGE_UNACK_REPORT", MsgEventGroup.MESSAGE_ACK, "未ack回执消息上报"),

    /**
     * 消息通道连通检测上报
     */
    MESSAGE_CHANNEL_LINK_REPORT("MESSAGE_CHANNEL_LINK_REPORT", MsgEventGroup.MESSAGE_ACK, "消息通道连通检测上报"),

    /**
     * Its code "OPS_OPERATE" equals that of the MessageBusiEnum constant with the same name.
     */
    OPS_OPERATE("OPS_OPERATE", MsgEventGroup.MESSAGE_ACK, "操作指令");

    /**
     * 事件编码
     */
    private final String code;

    /**
     * 埋点事件分组
     */
    private final EventGroup level;

    /**
     * 中文描述
     */
    final private String desc;

    /**
     * The group argument is stored in level, which getLevel returns.
     */
    MsgEventType(String code, EventGroup group, String desc) {
        this.code = code;
        this.desc = desc;
        this.level = group;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public EventGroup getLevel() {
        return level;
    }

    @Override
    public String getDesc() {
        return desc;
    }

}
