/*
 * Carries a channel connectivity report for executeReport: shop, device, source, business, message
 * unique id, message source and arrival time. Unlike AckRequest, the shop id is a Long here, and
 * there is no msgId, ack or real-time flag.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.saas.pos.component.base.Request;

public class ChannelReportRequest extends Request {

    /**
     * Boxed Long, so it can be null; AckRequest holds the shop id as a String instead.
     */
    private Long shopId;

    private String deviceId;

    private String source;

    private String busi;

    private String msgUniqueId;

    private String messageSource;

    /**
     * Primitive long, so an unset arrival time reads as 0, never null.
     */
    private long msgArrivalTime;


    public Long getShopId() {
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

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public long getMsgArrivalTime() {
        return msgArrivalTime;
    }

    public void setShopId(Long shopId) {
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

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }

    public void setMsgArrivalTime(long msgArrivalTime) {
        this.msgArrivalTime = msgArrivalTime;
    }

    @Override
    public String toString() {
        // Begins with Request's string form through super.toString, then lists every field, with
        // the arrival time printed as a number.
        return "ChannelReportRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", source=" + this.getSource() + ", busi=" + this.getBusi() + ", msgUniqueId=" + this.getMsgUniqueId() + ", messageSource=" + this.getMessageSource() + ", msgArrivalTime=" + this.getMsgArrivalTime() + ")";
    }
}
