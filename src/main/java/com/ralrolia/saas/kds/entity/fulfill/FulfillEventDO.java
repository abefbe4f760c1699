/*
 * Maps one row of the fulfill_event table, holding a device, the order ids and numbers, an event
 * type, a message id, a data payload, the operation time and operator, and a retry count. Each
 * field's annotation declares its column name, length and SQL type. The accessors copy values in
 * and out without checks, and toString renders the BaseDO text first and then this class's fields
 * in declaration order.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "fulfill_event")
public class FulfillEventDO extends BaseDO {

    @Column(columnName = "device_id", columnLength = 32, columnType = "VARCHAR")
    private String deviceId;

    /**
     * Despite their plural names, orderIds and orderNos are each a single String column with a
     * declared length of 32, so any group of ids has to be packed into one string by the caller.
     */
    @Column(columnName = "order_ids", columnLength = 32, columnType = "VARCHAR")
    private String orderIds;

    @Column(columnName = "order_nos", columnLength = 32, columnType = "VARCHAR")
    private String orderNos;

    @Column(columnName = "type", columnLength = 32, columnType = "VARCHAR")
    private String type;


    /**
     * Declared with length 62, unlike the 32 used by the other short identifier columns in this
     * class.
     */
    @Column(columnName = "msg_id", columnLength = 62, columnType = "VARCHAR")
    private String msgId;


    /**
     * Free-form payload with the largest declared length in this class, 1024.
     */
    @Column(columnName = "data", columnLength = 1024, columnType = "VARCHAR")
    private String data;

    @Column(columnName = "operate_time", columnLength = 64, columnType = "TIMESTAMP")
    private String operateTime;

    /**
     * 操作人id
     */
    @Column(columnName = "operator_id", columnLength = 64, columnType = "VARCHAR")
    private String operatorId;

    /**
     * 操作人
     */
    @Column(columnName = "operator_name", columnLength = 128, columnType = "VARCHAR")
    private String operatorName;

    /**
     * 操作渠道
     */
    @Column(columnName = "request_source", columnLength = 64, columnType = "VARCHAR")
    private String requestSource;

    /**
     * 请求重试次数
     */
    @Column(columnName = "retry_times", columnLength = 32, columnType = "INTEGER")
    private int retryTimes;

    public String getDeviceId() {
        return deviceId;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public String getOrderNos() {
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

    /**
     * retryTimes is a primitive int, so it reads 0 on a new object that was never set and can
     * never be null, unlike the String fields.
     */
    public int getRetryTimes() {
        return retryTimes;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNos(String orderNos) {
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

    /**
     * Built from the getters rather than the fields, so a field that was never set prints as the
     * text null, and a changed getter would change this output too.
     */
    @Override
    public String toString() {
        return "FulfillEventDO(super=" + super.toString() + ", deviceId=" + this.getDeviceId() + ", orderIds=" + this.getOrderIds() + ", orderNos=" + this.getOrderNos() + ", type=" + this.getType() + ", msgId=" + this.getMsgId() + ", data=" + this.getData() + ", operateTime=" + this.getOperateTime() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", requestSource=" + this.getRequestSource() + ", retryTimes=" + this.getRetryTimes() + ")";
    }
}
