/*
 * Serializable bean for one message pushed over a long connection: identifiers, type and source
 * fields, the content string, tracing data and ack settings. All fields change through plain
 * getters and setters, and the object-typed ones start as null.
 */
package com.ralrolia.saas.pos.sync;

import java.io.Serializable;
import java.util.Map;

/**
 * 长连接推送消息
 */
public class KMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 消息id
     */
    private String id;
    /**
     * 消息类型
     */
    private String type;
    private String busi;
    private String source;
    /**
     * 消息来源通道（如 ACCS）
     */
    private String messageSource;
    private String content;
    private String traceId;
    /**
     * Boxed, so an unset timestamp stays null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    private Long timestamp;
    private String msgUniqueId;
    /**
     * Null when unset; reading it as a primitive boolean without a null check throws.
     */
    private Boolean needAck;
    private Integer ackPerLoopNumber;
    private Map<String, Object> extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusi() {
        return busi;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public Boolean getNeedAck() {
        return needAck;
    }

    public void setNeedAck(Boolean needAck) {
        this.needAck = needAck;
    }

    public Integer getAckPerLoopNumber() {
        return ackPerLoopNumber;
    }

    public void setAckPerLoopNumber(Integer ackPerLoopNumber) {
        this.ackPerLoopNumber = ackPerLoopNumber;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it change this message.
     */
    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Leaves out content, msgUniqueId, needAck, ackPerLoopNumber and extra, so logging a
        // message prints its identity and routing but not its payload.
        return "KMessage{id=" + id + ", type=" + type + ", busi=" + busi + ", source=" + source
                + ", messageSource=" + messageSource + ", traceId=" + traceId + ", timestamp=" + timestamp + "}";
    }
}
