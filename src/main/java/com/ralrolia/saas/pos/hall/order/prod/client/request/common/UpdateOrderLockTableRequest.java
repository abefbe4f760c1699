/*
 * Targets one order's table lock. lockActionType names the action as a free string that this class
 * never checks, and the accessors store and return values unchanged.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UpdateOrderLockTableRequest extends BaseRequest {

    private String orderId;

    private String lockActionType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getLockActionType() {
        return lockActionType;
    }

    public void setLockActionType(String lockActionType) {
        this.lockActionType = lockActionType;
    }
}
