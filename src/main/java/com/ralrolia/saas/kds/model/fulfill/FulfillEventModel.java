/*
 * Carries one extension event: the sending device, the affected order ids and order numbers, an
 * event type and message id, a text payload, when and by whom the operation was done, the request
 * source and a retry count. Every field is a plain value behind a getter and setter, with no
 * checks or conversion, so parsing and validation fall to the code that builds or reads the event.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.List;

/**
 * 在线扩展事件统一模型
 */
public class FulfillEventModel extends BaseModel {

    private String deviceId;

    /**
     * 订单id
     */
    private List<String> orderIds;

    /**
     * order no，订单no
     */
    private List<String> orderNos;

    private String type;

    private String msgId;

    /**
     * The payload stays a raw String; this model never parses or checks it.
     */
    private String data;

    /**
     * Held as text with no format check, so any ordering or comparison by time needs parsing
     * elsewhere.
     */
    private String operateTime;

    private String operatorId;

    private String operatorName;

    private String requestSource;

    /**
     * A primitive int, so it reads 0 until set rather than null, and the setter accepts any value,
     * including negatives.
     */
    private int retryTimes;

    public String getDeviceId() {
        return deviceId;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getData() {
        return data;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

}
