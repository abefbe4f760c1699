/*
 * Mutable holder for one pushed message. It carries the business, message type, sending source,
 * ids, body content, trace id, timestamp and ACK settings, plus a free-form extra map. The routers
 * check msgId and log msgUniqueId on errors, and the monitoring helper reads sndSource, msgId and
 * busi. The content field carries a fastjson annotation that excludes it from serialization.
 */
package com.ralrolia.saas.pos.component.message.types;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class Message {

    /**
     * 消息业务
     */
    private String busi;

    /**
     * 消息类型
     */
    private MessageTypeEnum messageType;

    /**
     * 消息推送来源.accs/rsocket/...
     */
    private MessageSourceEnum sndSource;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * 消息体内容
     */
    @JSONField(serialize = false)
    private String content;

    /**
     * 消息来源
     */
    private String source;

    /**
     * 链路追踪id
     */
    private String traceId;

    /**
     * 时间戳
     */
    private Long timestamp;

    /**
     * 消息唯一id
     */
    private String msgUniqueId;

    /**
     * 是否需要ACK
     */
    private Boolean needAck;

    /**
     * Ack每轮重试次数
     */
    private Integer ackPerLoopNumber;

    /**
     * 拓展字段
     */
    private Map<String, Object> extra = new HashMap<>(16);

    /**
     * Every field starts null except extra, which starts as an empty HashMap.
     */
    public Message() {
    }

    @Override
    public String toString() {
        // Serializes the whole object through JsonUtil on every call, so logging a message costs
        // one JSON conversion.
        return JsonUtil.toJSONString(this);
    }

    public String getBusi() {
        return busi;
    }

    public MessageTypeEnum getMessageType() {
        return messageType;
    }

    public MessageSourceEnum getSndSource() {
        return sndSource;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public String getTraceId() {
        return traceId;
    }

    public Long getTimestamp() {
        return timestamp;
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
     * Returns the map held by this message itself, so any change the caller makes affects this
     * message.
     */
    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public void setMessageType(MessageTypeEnum messageType) {
        this.messageType = messageType;
    }

    public void setSndSource(MessageSourceEnum sndSource) {
        this.sndSource = sndSource;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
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

    /**
     * Replaces the map reference. Passing null leaves extra null, and getExtra then returns null.
     */
    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }
}
