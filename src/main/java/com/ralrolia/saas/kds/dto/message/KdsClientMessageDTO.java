/*
 * Generic message envelope for one device: bizType, msgId, deviceId and ts describe the message,
 * and T is the payload type the caller chooses, so one class carries a different payload per
 * business type. No field is checked or defaulted.
 */
package com.ralrolia.saas.kds.dto.message;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;

public class KdsClientMessageDTO<T> {

    private MessageBizTypeEnum bizType;

    private String msgId;

    private String deviceId;

    /**
     * This is a boxed Long, so it can be null, and this class fixes no unit for it.
     */
    private Long ts;

    private T data;

    public MessageBizTypeEnum getBizType() {
        return bizType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getTs() {
        return ts;
    }

    public T getData() {
        return data;
    }

    public void setBizType(MessageBizTypeEnum bizType) {
        this.bizType = bizType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The payload prints through its own toString; null fields print as "null".
     */
    public String toString() {
        return "KdsClientMessageDTO(super=" + super.toString() + ", bizType=" + getBizType() + ", msgId=" + getMsgId() + ", deviceId=" + getDeviceId() + ", ts=" + getTs() + ", data=" + getData() + ")";
    }
}
