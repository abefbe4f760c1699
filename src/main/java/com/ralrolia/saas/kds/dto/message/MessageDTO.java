/*
 * Generic message that names a list of target device ids instead of a single deviceId, with a
 * bizType, a msgId and a typed payload but no timestamp. It only stores and returns values: the
 * device list is kept by reference, and nothing rejects a null or empty list.
 */
package com.ralrolia.saas.kds.dto.message;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;

import java.util.List;

public class MessageDTO<T> {

    private List<String> deviceIdList;

    private MessageBizTypeEnum bizType;

    private String msgId;

    private T data;

    public List<String> getDeviceIdList() {
        return deviceIdList;
    }

    public MessageBizTypeEnum getBizType() {
        return bizType;
    }

    public String getMsgId() {
        return msgId;
    }

    public T getData() {
        return data;
    }

    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    public void setBizType(MessageBizTypeEnum bizType) {
        this.bizType = bizType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String toString() {
        return "MessageDTO(super=" + super.toString() + ", deviceIdList=" + getDeviceIdList() + ", bizType=" + getBizType() + ", msgId=" + getMsgId() + ", data=" + getData() + ")";
    }
}
