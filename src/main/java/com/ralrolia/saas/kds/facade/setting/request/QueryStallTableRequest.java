/*
 * Request body with only a stall ID, used to query tables for that stall; toString adds the
 * inherited BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryStallTableRequest extends BaseRequest {

    /**
     * 档口ID
     */
    private Long stallId;

    public Long getStallId() {
        return stallId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }
}
