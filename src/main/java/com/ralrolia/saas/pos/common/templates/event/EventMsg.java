/*
 * Event message carrying a typed payload, its EventMessageType, trace and business-code info,
 * delivery bookkeeping and an EventMsgContext. Construction captures the current BizCodeInfo from
 * BizCodeProcessContext, and every other field is set through setters.
 */
package com.ralrolia.saas.pos.common.templates.event;

import com.ralrolia.saas.pos.common.context.BizCodeProcessContext;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.model.BizCodeInfo;

import java.util.Set;

public class EventMsg<T> {

    private EventMessageType eventType;

    private T data;

    /**
     * Protected rather than private, so subclasses can read or assign the trace id without going
     * through the accessors.
     */
    protected String traceId;

    private BizCodeInfo bizCodeInfo;

    //消息投递时间戳
    private Long postMs;

    // 消息消费ack id
    private String msgId;

    /**
     * isRestartMessage and isDeadMessage are Boolean wrappers that start null, not false, until
     * their setters run; unboxing an unset flag throws NullPointerException.
     */
    private Boolean isRestartMessage;

    private Boolean isDeadMessage;

    public Boolean getDeadMessage() {
        return isDeadMessage;
    }

    public void setDeadMessage(Boolean deadMessage) {
        isDeadMessage = deadMessage;
    }

    public Set<String> getSpecialConsumers() {
        return specialConsumers;
    }

    public void setSpecialConsumers(Set<String> specialConsumers) {
        this.specialConsumers = specialConsumers;
    }

    /**
     * Holds the set reference passed to setSpecialConsumers and stays null until that setter is
     * called.
     */
    private Set<String> specialConsumers;

    public Boolean getRestartMessage() {
        return isRestartMessage;
    }

    public void setRestartMessage(Boolean restartMessage) {
        isRestartMessage = restartMessage;
    }

    //消息携带的上下文数据
    private EventMsgContext context;

    /**
     * Reads BizCodeProcessContext when the message is built, so the business code present at
     * creation is attached. A null context result leaves bizCodeInfo null, and setBizCodeInfo can
     * replace it later.
     */
    public EventMsg() {
        BizCodeInfo bizCodeInfo = BizCodeProcessContext.getBizCodeContext();
        if (bizCodeInfo != null) {
            this.bizCodeInfo = bizCodeInfo;
        }
    }


    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public EventMessageType getEventType() {
        return eventType;
    }

    public void setEventType(EventMessageType eventType) {
        this.eventType = eventType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public BizCodeInfo getBizCodeInfo() {
        return bizCodeInfo;
    }

    public void setBizCodeInfo(BizCodeInfo bizCodeInfo) {
        this.bizCodeInfo = bizCodeInfo;
    }

    public Long getPostMs() {
        return postMs;
    }

    public void setPostMs(Long postMs) {
        this.postMs = postMs;
    }

    public EventMsgContext getContext() {
        return context;
    }

    public void setContext(EventMsgContext context) {
        this.context = context;
    }
}
