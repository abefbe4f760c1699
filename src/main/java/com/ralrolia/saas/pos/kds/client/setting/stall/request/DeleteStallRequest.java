/*
 * Request that names the one stall to delete by its Long id, alongside the BaseRequest fields; the
 * id is boxed, so it is null until set.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class DeleteStallRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long stallId;

    public Long getStallId() {
        return stallId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    @Override
    public String toString() {
        return "DeleteStallRequest(super=" + super.toString() + ", stallId=" + getStallId() + ")";
    }
}
