/*
 * Request body carrying only a stall ID to fetch that stall's detail; toString includes
 * BaseRequest fields via callSuper.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryStallDetailRequest extends BaseRequest {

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
