/*
 * Carries the identifiers used to lock an order: the order id, the cloud order number, an order
 * version and a lock key, each with a plain getter and setter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.lock;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class LockOrderRequest extends BaseRequest {
    private String orderId;
    private String cloudOrderNo;
    /**
     * Boxed Long, so it is null when the caller never sets a version.
     */
    private Long orderVersion;
    private String lockKey;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public Long getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(Long orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getLockKey() {
        return lockKey;
    }

    public void setLockKey(String lockKey) {
        this.lockKey = lockKey;
    }
}
