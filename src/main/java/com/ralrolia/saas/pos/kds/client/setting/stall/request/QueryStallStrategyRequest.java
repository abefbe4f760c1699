/*
 * Request naming, by a boxed Long id, the stall whose strategy detail is read, on top of the
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryStallStrategyRequest extends BaseRequest{

    private Long StallId;

    public void setStallId(Long stallId) {
        StallId = stallId;
    }

    public Long getStallId() {
        return StallId;
    }
}
