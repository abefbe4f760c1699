/*
 * Carries the sync type and sync mode, both free-form strings, on top of BaseRequest for the
 * data-sync call.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SyncDataRequest extends BaseRequest {
    /**
     * 同步类型
     */
    private String syncType;
    /**
     * 同步模式
     */
    private String syncMode;

    public String getSyncType() {
        return syncType;
    }

    public String getSyncMode() {
        return syncMode;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public void setSyncMode(String syncMode) {
        this.syncMode = syncMode;
    }

    /**
     * Puts super.toString() first, so base request fields appear before the two sync values; unset
     * values print as null.
     */
    @Override
    public String toString() {
        return "SyncDataRequest(super=" + super.toString() + ", syncType=" + this.getSyncType() + ", syncMode=" + this.getSyncMode() + ")";
    }
}
