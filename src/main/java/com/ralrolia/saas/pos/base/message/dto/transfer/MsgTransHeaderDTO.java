package com.ralrolia.saas.pos.base.message.dto.transfer;

import com.ralrolia.saas.pos.base.message.dto.enums.TopicEnum;

/**
 * 消息转发对象-请求头
 *
 */
public class MsgTransHeaderDTO {
    /**
     * 终端
     */
    private String appId;
    /**
     * 业务主题
     */
    private TopicEnum topic;
    /**
     * 请求ID
     */
    private String msgId;

    /**
     * 请求时间戳
     */
    private Long ts;

    /**
     * Not Serializable, unlike PubMsgHeaderDTO, although both carry msgId and ts. All fields start
     * null.
     */
    public MsgTransHeaderDTO() {
    }

    /**
     * 获取终端
     *
     * @return appId 终端
     */
    public String getAppId() {
        return this.appId;
    }

    /**
     * 获取业务主题
     *
     * @return topic 业务主题
     */
    public TopicEnum getTopic() {
        // Only TopicEnum constants or null can be held here. toString prints the enum's own text.
        return this.topic;
    }

    /**
     * 获取请求id
     *
     * @return msgId 请求id
     */
    public String getMsgId() {
        return this.msgId;
    }

    /**
     * 获取请求时间戳
     *
     * @return ts 请求时间戳
     */
    public Long getTs() {
        return this.ts;
    }

    /**
     * 设置终端
     *
     * @param appId 终端
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 设置业务主题
     *
     * @param topic 业务主题
     */
    public void setTopic(TopicEnum topic) {
        this.topic = topic;
    }

    /**
     * 设置请求id
     *
     * @param msgId 请求id
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * 设置请求时间戳
     *
     * @param ts 请求时间戳
     */
    public void setTs(Long ts) {
        // This is a boxed Long with no unit, range or null check, so callers reading it must
        // handle null.
        this.ts = ts;
    }

    public String toString() {
        // The identity hash from super.toString() makes each header's output unique, even when all
        // four fields match.
        return "MsgTransHeaderDTO(super=" + super.toString() + ", appId=" + this.getAppId() + ", topic=" + this.getTopic() + ", msgId=" + this.getMsgId() + ", ts=" + this.getTs() + ")";
    }
}
