/*
 * Carries a sync-data query: the modules to fetch, whether invalid entries are included, a trigger
 * type, a requested size and a switch for the older AREA_MENU key. The setters store each argument
 * unchanged and the getters return it unchanged.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.sync.SyncDataModuleDto;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.ToString;

import java.util.List;

/**
 * toString includes BaseRequest's output. equals and hashCode are not overridden.
 */
@ToString(callSuper = true)
public class SyncDataQueryRequest extends BaseRequest {

    private List<SyncDataModuleDto> modules;
    /**
     * This is a primitive boolean, so it is false until it is set and can never be null, and its
     * getter is named isIncludeInvalid.
     */
    private boolean includeInvalid;
    private String triggerType;
    /**
     * Being an Integer, the requested size is null when the client does not send one.
     */
    private Integer requestedSize;

    /**
     * 兼容旧版使用 key=AREA_MENU 的配置信息
     */
    private Boolean compatAreaMenu;

    public List<SyncDataModuleDto> getModules() {
        return modules;
    }

    public boolean isIncludeInvalid() {
        return includeInvalid;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public Integer getRequestedSize() {
        return requestedSize;
    }

    public Boolean getCompatAreaMenu() {
        return compatAreaMenu;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * request.
     */
    public void setModules(List<SyncDataModuleDto> modules) {
        this.modules = modules;
    }

    public void setIncludeInvalid(boolean includeInvalid) {
        this.includeInvalid = includeInvalid;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setRequestedSize(Integer requestedSize) {
        this.requestedSize = requestedSize;
    }

    public void setCompatAreaMenu(Boolean compatAreaMenu) {
        this.compatAreaMenu = compatAreaMenu;
    }
}
