/*
 * Top-level sync request listing window ids, one ModuleSyncRequest cursor per module, and an init
 * flag.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SyncRequest extends BaseRequest {
    private List<String> windowIds;
    private List<ModuleSyncRequest> modules;
    /**
     * Defaults to false. Because the getter is isInit and the setter is setInit, JavaBeans-style
     * tools name the property init, not isInit.
     */
    private boolean isInit = false;

    public List<ModuleSyncRequest> getModules() {
        return modules;
    }

    public void setModules(List<ModuleSyncRequest> modules) {
        this.modules = modules;
    }

    public List<String> getWindowIds() {
        return windowIds;
    }

    public void setWindowIds(List<String> windowIds) {
        this.windowIds = windowIds;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }
}
