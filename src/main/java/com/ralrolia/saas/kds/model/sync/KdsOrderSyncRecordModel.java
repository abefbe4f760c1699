/*
 * Holds one order's sync record on top of BaseModel: the order id, a retry count, a sync status, a
 * result text and a failure reason. All fields are nullable and are stored exactly as the setters
 * receive them. The class overrides no equals, hashCode or toString, so those come from BaseModel
 * or Object.
 */
package com.ralrolia.saas.kds.model.sync;

import com.ralrolia.saas.kds.model.BaseModel;

/**
 * @Description kds订单同步记录详情
 **/
public class KdsOrderSyncRecordModel extends BaseModel {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 重试次数
     */
    private Long retryCount;

    /**
     * 重试状态
     */
    private String syncStatus;

    /**
     * 执行结果
     */
    private String syncResult;

    /**
     * 错误原因
     */
    private String failReason;

    public String getOrderId() {
        return orderId;
    }

    public Long getRetryCount() {
        return retryCount;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public String getSyncResult() {
        return syncResult;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * retryCount is a boxed Long, so a record that was never set reads null rather than 0. A
     * caller that increments it must handle null first, or unboxing throws.
     */
    public void setRetryCount(Long retryCount) {
        this.retryCount = retryCount;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setSyncResult(String syncResult) {
        this.syncResult = syncResult;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
