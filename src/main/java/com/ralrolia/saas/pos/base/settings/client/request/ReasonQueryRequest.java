/*
 * Request carrying one reason type string through hand-written accessors; the value is passed on
 * as given, null included.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ReasonQueryRequest extends BaseRequest {
    // 理由类型
    private String reasonType;

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }
}
