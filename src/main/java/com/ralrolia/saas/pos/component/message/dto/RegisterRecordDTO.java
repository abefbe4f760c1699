/*
 * Plain holder of a message registration record: the business serial number, the source string and
 * the MessageTypeEnum, with getters, setters and a toString that lists all three for logs.
 */
package com.ralrolia.saas.pos.component.message.dto;

import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

/**
 * 消息注册信息
 */
public class RegisterRecordDTO {

    /**
     * 业务流水号
     */
    private String busi;

    /**
     * 消息来源
     */
    private String source;

    /**
     * 消息注册类型
     */
    private MessageTypeEnum messageType;

    public String getBusi() {
        return busi;
    }

    public String getSource() {
        return source;
    }

    public MessageTypeEnum getMessageType() {
        return messageType;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMessageType(MessageTypeEnum messageType) {
        this.messageType = messageType;
    }

    @Override
    public String toString() {
        // super.toString() adds the class name and identity hash, so two records with equal fields
        // still print differently.
        return "RegisterRecordDTO(super=" + super.toString() + ", busi=" + this.getBusi() + ", source=" + this.getSource() + ", messageType=" + this.getMessageType() + ")";
    }
}
