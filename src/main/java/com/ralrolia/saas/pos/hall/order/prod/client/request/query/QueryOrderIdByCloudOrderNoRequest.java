/*
 * Request carrying one cloud order number through a plain getter and setter. The value is stored
 * as given, with no validation.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryOrderIdByCloudOrderNoRequest extends BaseRequest {
    private String cloudOrderNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }
}
