/*
 * Describes one incoming message-bus business type. Each constant carries the source, code,
 * message type and description that MessageBusi exposes. Every constant is routed to the FULFILL
 * event group, whose single-thread executor EventConfig registers.
 */
package com.ralrolia.saas.kds.common.event;

import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

/**
 * accs 相关
 */
public enum AccsEventEnum implements MessageBusi {
    /**
     * The constructor takes source, code, type, desc in that order, so getCode returns
     * ONPOS_ORDER_CHANGE here, not the constant's name.
     */
    ONPOS_KITCHEN_CHANGE("ALSC_SAAS_POS_KITCHEN","ONPOS_ORDER_CHANGE", MessageTypeEnum.SYNC,"onpos履约事件变更"),
    ;

    private MessageTypeEnum type;
    private String source;
    private String code;
    private String desc;

    AccsEventEnum(String source,String code,MessageTypeEnum type,String desc){
        this.type=type;
        this.source=source;
        this.code=code;
        this.desc=desc;
    }
    @Override
    public MessageTypeEnum getType() {
        return type;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public EventGroup getLevel() {
        return EventGroupEnum.FULFILL;
    }

    @Override
    public String getDesc() {
        return desc;
    }

}
