/*
 * Request details for an event message: network type, request time and trace id, each null until
 * set. The Date is stored and returned as the same object, so changing it elsewhere also changes
 * this context.
 */
package com.ralrolia.saas.pos.common.templates.event;

import java.util.Date;

public class EventMsgContext {

    private String requestNetType;
    private Date requestTime;
    private String requestTraceId;

    public String getRequestNetType() {
        return requestNetType;
    }

    public void setRequestNetType(String requestNetType) {
        this.requestNetType = requestNetType;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }
}
