/*
 * Request body carrying only the ID of the stall to delete, with toString including the inherited
 * BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class DeleteStallRequest extends BaseRequest {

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
