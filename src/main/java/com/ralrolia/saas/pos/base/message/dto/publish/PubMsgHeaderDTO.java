package com.ralrolia.saas.pos.base.message.dto.publish;

import java.io.Serializable;

/**
 * 消息发布-请求头信息
 *
 */
public class PubMsgHeaderDTO implements Serializable {
    /**
     * 请求时间时间戳
     */
    private Long ts;
    /**
     * 请求ID
     */
    private String msgId;

    /**
     * 获取消息时间戳
     *
     * @return ts 消息时间戳
     */
    public Long getTs() {return this.ts;}

    /**
     * 获取消息id
     *
     * @return msgId 消息id
     */
    public String getMsgId() {return this.msgId;}

    /**
     * 设置请求时间戳
     *
     * @param ts 请求时间戳
     */
    public void setTs(Long ts) {this.ts = ts;}

    /**
     * 设置消息id
     *
     * @param msgId 消息id
     */
    public void setMsgId(String msgId) {this.msgId = msgId;}

    /**
     * ts is a boxed Long, so it may be null and then prints as "null". super.toString() adds the
     * identity hash, so equal headers still log differently.
     */
    public String toString() {return "PubMsgHeaderDTO(super=" + super.toString() + ", ts=" + this.getTs() + ", msgId=" + this.getMsgId() + ")";}
}
