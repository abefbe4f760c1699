/*
 * Declares the event group MESSAGE_ACK for the message component; its code equals its name and is
 * exposed, with the description, through the EventGroup getters.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * 消息组件的事件线程组
 */
public enum MsgEventGroup implements EventGroup {
    MESSAGE_ACK("MESSAGE_ACK", "消息ACK上报");

    private final String code;
    private final String desc;

    MsgEventGroup(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
