/*
 * Query request holding one cutoff date on top of the BaseRequest fields, kept as a plain String
 * with no format check.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PayInfoBeforeDeadlineDateQueryRequest extends BaseRequest {

    private String deadlineDate;

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }
}
