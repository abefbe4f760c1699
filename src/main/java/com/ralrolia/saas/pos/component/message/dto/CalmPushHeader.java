/*
 * Holds the push header fields that PushMessageClient binds from the packet's header map through
 * JSON. It also holds apiEnum, which is not read from the packet but set afterwards from the api
 * code. The class has plain getters and setters, and toString lists every field for logging.
 */
package com.ralrolia.saas.pos.component.message.dto;

import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

/**
 * push头
 */
public class CalmPushHeader {
    /**
     * 平台消息类型
     */
    private String api;
    /**
     * 解析api获得
     */
    private MessageTypeEnum apiEnum;

    /**
     * 业务标识
     */
    private String buss;
    /**
     * 消息源标签，值为PUSH_MESSAGE时body为KMessage结构
     */
    private String tag;
    /**
     * 消息唯一id
     */
    private String msgId;

    /**
     * 消息的唯一性ID标识
     */
    private String msgUniqueId;

    /**
     * 是否需要ACK
     */
    private Boolean needAck;

    /**
     * Copied unchanged, together with needAck, into the internal Message by MessageConvert;
     * nothing in these classes interprets it.
     */
    private Integer ackPerLoopNumber;

    /**
     * 消息来源
     */
    private String messageSource;

    public String getApi() {
        return api;
    }

    /**
     * Stays null until PushMessageClient resolves it from api; a null value makes checkValidPush
     * drop the packet.
     */
    public MessageTypeEnum getApiEnum() {
        return apiEnum;
    }

    /**
     * Compared exactly against appClientInit and ping so that control packets are filtered out; an
     * empty value also rejects the packet.
     */
    public String getBuss() {
        return buss;
    }

    /**
     * The value PUSH_MESSAGE, together with a POS_MSG system type, routes the body through
     * KMessage parsing in MessageConvert.
     */
    public String getTag() {
        return tag;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public Boolean getNeedAck() {
        return needAck;
    }

    public Integer getAckPerLoopNumber() {
        return ackPerLoopNumber;
    }

    /**
     * MessageConvert's push path does not read this field; the KMessage path takes the source from
     * the KMessage body instead.
     */
    public String getMessageSource() {
        return messageSource;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setApiEnum(MessageTypeEnum apiEnum) {
        this.apiEnum = apiEnum;
    }

    public void setBuss(String buss) {
        this.buss = buss;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public void setNeedAck(Boolean needAck) {
        this.needAck = needAck;
    }

    public void setAckPerLoopNumber(Integer ackPerLoopNumber) {
        this.ackPerLoopNumber = ackPerLoopNumber;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    @Override
    public String toString() {
        return "CalmPushHeader(super=" + super.toString() + ", api=" + this.getApi() + ", apiEnum=" + this.getApiEnum() + ", buss=" + this.getBuss() + ", tag=" + this.getTag() + ", msgId=" + this.getMsgId() + ", msgUniqueId=" + this.getMsgUniqueId() + ", needAck=" + this.getNeedAck() + ", ackPerLoopNumber=" + this.getAckPerLoopNumber() + ", messageSource=" + this.getMessageSource() + ")";
    }
}
