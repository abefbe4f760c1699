/*
 * Request body pairing an order id with a requested count, alongside whatever BaseRequest adds.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ApplyCabinetRequest extends BaseRequest {

    private String orderId;

    /**
     * A primitive int, so when never set it reads as 0 rather than null.
     */
    private int applyCount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }
}
