/*
 * Carries one message acknowledgement report: shop and device, the message's msgId and
 * msgUniqueId, source, business, ack flag and real-time flag. It is sent alone through
 * reportAckCallback or gathered into a BatchAckRequest list. Every field is a String or a boxed
 * Boolean, so any of them can be null.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.saas.pos.component.base.Request;

public class AckRequest extends Request {

    /**
     * 商铺ID
     */
    private String shopId;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 消息来源
     */
    private String source;
    /**
     * 业务
     */
    private String busi;
    /**
     * 消息回执
     */
    private Boolean ack;
    /**
     * 实时上报
     */
    private Boolean realtimeReport;
    /**
     * 消息唯一id
     */
    private String msgUniqueId;
    /**
     * 消息id
     */
    private String msgId;
    /**
     * 消息来源标识
     */
    private String messageSource;

    public String getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSource() {
        return source;
    }

    public String getBusi() {
        return busi;
    }

    /**
     * Boxed Boolean, so null (never set) is distinct from false.
     */
    public Boolean getAck() {
        return ack;
    }

    /**
     * Also boxed; null means the flag was never set.
     */
    public Boolean getRealtimeReport() {
        return realtimeReport;
    }

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public void setAck(Boolean ack) {
        this.ack = ack;
    }

    public void setRealtimeReport(Boolean realtimeReport) {
        this.realtimeReport = realtimeReport;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    @Override
    public String toString() {
        // Begins with Request's own string form through super.toString, then lists every field in
        // declaration order.
        return "AckRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", source=" + this.getSource() + ", busi=" + this.getBusi() + ", ack=" + this.getAck() + ", realtimeReport=" + this.getRealtimeReport() + ", msgUniqueId=" + this.getMsgUniqueId() + ", msgId=" + this.getMsgId() + ", messageSource=" + this.getMessageSource() + ")";
    }
}
