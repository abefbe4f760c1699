/*
 * Maps one row of kds_notify_record: a fulfill code and an order id, the type, time and content of
 * an operation, a Long version and the operator. Each annotated field declares its column, the
 * accessors pass values through unchanged, and toString appends this class's fields after the
 * BaseDO text.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "kds_notify_record")
public class KdsNotifyRecordDO extends BaseDO {

    /**
     * 履约单号
     */
    @Column(columnName = "fulfill_code", columnLength = 128, columnType = "VARCHAR")
    private String fulfillCode;

    /**
     * 鼎台orderId
     */
    @Column(columnName = "order_id", columnLength = 128, columnType = "VARCHAR")
    private String OrderId;

    @Column(columnName = "operate_type", columnLength = 64, columnType = "VARCHAR")
    private String operateType;

    /**
     * A mutable Date shared by reference through its getter and setter, so a caller that edits the
     * returned object changes this record.
     */
    @Column(columnName = "operate_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date operateTime;

    /**
     * A boxed Long, so it is null until set, and unboxing it into a long without a null check
     * throws NullPointerException.
     */
    @Column(columnName = "version", columnLength = 64, columnType = "BIGINT")
    private Long version;

    /**
     * 操作内容
     */
    @Column(columnName = "content", columnLength = 512, columnType = "VARCHAR")
    private String content;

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

    public String getFulfillCode() {
        return fulfillCode;
    }

    /**
     * The field is spelled OrderId with a capital O, but its accessors are getOrderId and
     * setOrderId, so anything that works through accessors sees the property as orderId, while the
     * field name and the toString label stay OrderId.
     */
    public String getOrderId() {
        return OrderId;
    }

    public String getOperateType() {
        return operateType;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public Long getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public String toString() {
        // The Date and Long values print through their own toString, and fields that were never
        // set print as null.
        return "KdsNotifyRecordDO(super=" + super.toString() + ", fulfillCode=" + this.getFulfillCode() + ", OrderId=" + this.getOrderId() + ", operateType=" + this.getOperateType() + ", operateTime=" + this.getOperateTime() + ", version=" + this.getVersion() + ", content=" + this.getContent() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ")";
    }
}
