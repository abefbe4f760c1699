/*
 * Plain message object describing one operation performed on a single order item: which item, what
 * kind of operation, a note, who did it and from where, who authorised it, and when. Each field
 * has a getter and setter that store or return the value as given, with no validation or copying.
 * Instances are collected into the detail list of PosOrderItemOperateLogMessage, which groups them
 * under one order id.
 */
package com.ralrolia.saas.pos.common.message;

import com.ralrolia.saas.pos.common.enums.OrderOperateLogTypeEnum;

import java.util.Date;
import java.util.Map;

/**
 * Every field may be null; nothing in the class enforces required values.
 */
public  class PosOrderItemOperateLogDetailMessage {

    /**
     * 菜品id
     */
    private String orderItemId;

    /**
     * 操作类型
     */
    private OrderOperateLogTypeEnum operateType;

    /**
     * 日志信息
     */
    private String operateNote;
    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人昵称
     */
    private String operatorName;

    /**
     * 操作来源
     */
    private String operateSource;

    /**
     * 扩展信息
     */
    private Map<String, String> extMap;

    /**
     * 授权人
     */
    private String authName;

    /**
     * 授权人id
     */
    private String authUserId;

    /**
     * 操作时间
     */
    private Date operateTime;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOperateNote() {
        return operateNote;
    }

    public void setOperateNote(String operateNote) {
        this.operateNote = operateNote;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this message.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    /**
     * Returns the same mutable Date instance that was passed to setOperateTime.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * The operation kind is typed as OrderOperateLogTypeEnum rather than a string, so only that
     * enum's constants or null can be stored.
     */
    public OrderOperateLogTypeEnum getOperateType() {
        return operateType;
    }

    public void setOperateType(OrderOperateLogTypeEnum operateType) {
        this.operateType = operateType;
    }
}
