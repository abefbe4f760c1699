/*
 * Holds a sync cursor for one module: a module name plus a server update time and a max id.
 * Callers fill it through the setters and read it through the ISyncModule getters, and SyncRequest
 * carries a list of these.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.kds.dto.request.interfaces.ISyncModule;

public class ModuleSyncRequest implements ISyncModule {
    private String moduleName;
    /**
     * Both cursor values are boxed Long and stay null until set.
     */
    private Long serverUpdateTime;
    private Long maxId;

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public Long getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    @Override
    public Long getMaxId() {
        return maxId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }
}
