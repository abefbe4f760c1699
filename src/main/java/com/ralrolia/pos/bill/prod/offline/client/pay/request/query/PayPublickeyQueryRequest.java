/*
 * Query request extending BaseRequest with a nullable forceUpdate flag and an SDK code version
 * string. Neither has a default, so both stay null until set, and readers must handle a null
 * forceUpdate separately from false.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PayPublickeyQueryRequest extends BaseRequest {

    private Boolean forceUpdate;

    private String sdkCodeVersion;

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getSdkCodeVersion() {
        return sdkCodeVersion;
    }

    public void setSdkCodeVersion(String sdkCodeVersion) {
        this.sdkCodeVersion = sdkCodeVersion;
    }
}
