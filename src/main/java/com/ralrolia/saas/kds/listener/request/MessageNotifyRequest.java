/*
 * Carries one pushed notification as plain string fields plus a Long timestamp, with getters,
 * setters and a toString that puts the BaseRequest text first. Every field starts null, and
 * nothing here checks or converts values, so callers must fill in what they need. The field set
 * matches the id, trace id, source, type, busi, content and timestamp that AccsHandlerAdapter
 * copies into a KMessage.
 */
package com.ralrolia.saas.kds.listener.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class MessageNotifyRequest extends BaseRequest {

    private String id;
    private String traceId;
    // 消息从哪个系统发起
    private String source;
    private String type; // 消息类型
    private String busi; // 推送的业务
    private String content; // 具体推送的内容
    private String sndSource; // 消息从哪个环境发起
    /**
     * Kept as a boxed Long, so an unset timestamp is null rather than zero, and callers that unbox
     * it must check for null first.
     */
    private Long timestamp;

    public String getId() {
        return this.id;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public String getSource() {
        return this.source;
    }

    public String getType() {
        return this.type;
    }

    public String getBusi() {
        return this.busi;
    }

    public String getContent() {
        return this.content;
    }

    public String getSndSource() {
        return this.sndSource;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setTraceId(final String traceId) {
        this.traceId = traceId;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setBusi(final String busi) {
        this.busi = busi;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setSndSource(final String sndSource) {
        this.sndSource = sndSource;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so unset fields print as the text null, and
        // content is printed in full.
        return "MessageNotifyRequest(super=" + super.toString() + ", id=" + this.getId() + ", traceId=" + this.getTraceId() + ", source=" + this.getSource() + ", type=" + this.getType() + ", busi=" + this.getBusi() + ", content=" + this.getContent() + ", sndSource=" + this.getSndSource() + ", timestamp=" + this.getTimestamp() + ")";
    }
}
