/*
 * Carries the target device ID and change type for a host switch, as plain strings added to the
 * inherited BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class ChangeMasterRequest extends BaseRequest {
    /**
     * 新的主机ID
     */
    private String newDeviceId;
    /**
     * 本次切换类型
     */
    private String changeType;

    public String getNewDeviceId() {
        return newDeviceId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setNewDeviceId(String newDeviceId) {
        this.newDeviceId = newDeviceId;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, since string concatenation converts it that way.
        return "ChangeMasterRequest(super=" + super.toString() + ", newDeviceId=" + this.getNewDeviceId() + ", changeType=" + this.getChangeType() + ")";
    }
}
