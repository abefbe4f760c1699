package com.ralrolia.saas.pos.base.message.dto.transfer;

import com.ralrolia.saas.pos.base.message.dto.BizMsgDTO;

/**
 * 消息转发对象
 *
 */
public class MsgTransDTO {
    /**
     * 消息头
     */
    private MsgTransHeaderDTO header;

    /**
     * 消息体信息
     */
    private BizMsgDTO body;

    /**
     * Header and body start null and are set separately. Unlike PubMsgDTO, this class is not
     * Serializable, and its body is a BizMsgDTO.
     */
    public MsgTransDTO() {
    }

    /**
     * 获取请求头
     *
     * @return header 请求头
     */
    public MsgTransHeaderDTO getHeader() {
        return this.header;
    }

    /**
     * 获取消息体信息
     *
     * @return body 消息体信息
     */
    public BizMsgDTO getBody() {
        return this.body;
    }

    /**
     * 设置请求头
     *
     * @param header 请求头
     */
    public void setHeader(MsgTransHeaderDTO header) {
        this.header = header;
    }

    /**
     * 设置消息体
     *
     * @param body 消息体
     */
    public void setBody(BizMsgDTO body) {
        this.body = body;
    }

    public String toString() {
        // The identity hash from Object.toString varies per instance even when the contents match.
        return "MsgTransDTO(super=" + super.toString() + ", header=" + this.getHeader() + ", body=" + this.getBody() + ")";
    }
}
