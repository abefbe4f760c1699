package com.ralrolia.saas.pos.base.message.dto.publish;

import java.io.Serializable;

/**
 * 消息发布-消息体
 *
 */
public class PubMsgBodyDTO implements Serializable {
    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 业务信息
     */
    private Object bizData;

    /**
     * 获取业务类型
     *
     * @return bizType 业务类型
     */
    public String getBizType() { return this.bizType;}
    /**
     * 获取业务信息
     *
     * @return bizData 业务信息
     */
    public Object getBizData() { return this.bizData;}
    /**
     * 设置业务类型
     *
     * @param bizType 业务类型
     */
    public void setBizType(String bizType) {this.bizType = bizType;}
    /**
     * 设置业务信息
     *
     * @param bizData 业务信息
     */
    public void setBizData(Object bizData) {this.bizData = bizData;}
    /**
     * The output includes super.toString(), which is the class name plus identity hash, so two
     * bodies with equal fields still print differently. A null bizData prints as "null".
     */
    public String toString() { return "PubMsgBodyDTO(super=" + super.toString() + ", bizType=" + this.getBizType() + ", bizData=" + this.getBizData() + ")";}
}
