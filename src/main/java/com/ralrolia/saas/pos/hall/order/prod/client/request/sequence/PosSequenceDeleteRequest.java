/*
 * Asks for sequence numbers to be deleted, keyed only by a business day. The day is held as a
 * plain String, and nothing here checks its format.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.sequence;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 序列号删除请求
 */
public class PosSequenceDeleteRequest extends BaseRequest {
    private String businessDay;

    public String getBusinessDay() {
        return businessDay;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }
}
