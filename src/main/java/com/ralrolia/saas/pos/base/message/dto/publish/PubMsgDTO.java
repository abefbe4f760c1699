package com.ralrolia.saas.pos.base.message.dto.publish;

import java.io.Serializable;

/**
 * 消息发布对象
 *
 */
public class PubMsgDTO implements Serializable {
    /**
     * 消息头
     */
    private PubMsgHeaderDTO header;

    /**
     * 消息体信息
     */
    private PubMsgBodyDTO body;

    /**
     * Header and body stay null until their setters are called.
     */
    public PubMsgDTO() {

    }

    /**
     * 获取消息头
     *
     * @return header 消息头
     */
    public PubMsgHeaderDTO getHeader() {return this.header;}

    /**
     * 获取消息体
     *
     * @return body 消息体
     */
    public PubMsgBodyDTO getBody() {return this.body;}

    /**
     * 设置消息头
     *
     * @param header 消息头
     */
    public void setHeader(PubMsgHeaderDTO header) {this.header = header;}

    /**
     * 设置消息体
     *
     * @param body 消息体
     */
    public void setBody(PubMsgBodyDTO body) {this.body = body;}

    /**
     * Header and body print through their own toString, and a missing part prints as "null". The
     * identity hash from super.toString() makes each instance's text unique.
     */
    public String toString() {return "PubMsgDTO(super=" + super.toString() + ", header=" + this.getHeader() + ", body=" + this.getBody() + ")";}
}
