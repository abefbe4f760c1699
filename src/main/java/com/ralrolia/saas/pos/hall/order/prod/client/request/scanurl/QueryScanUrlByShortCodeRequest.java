/*
 * Carries a single short code as the lookup key for a scan URL, on top of the fields inherited
 * from BaseRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.scanurl;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryScanUrlByShortCodeRequest extends BaseRequest {

    String shortCode;

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
