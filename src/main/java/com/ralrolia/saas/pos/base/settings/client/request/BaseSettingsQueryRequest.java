/*
 * Adds a list of setting keys to the BaseRequest fields for a settings query.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BaseSettingsQueryRequest extends BaseRequest {
    /**
     * 设置的key列表
     */
    private List<String> settingKeys;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }
}
