/*
 * Wraps a single AbstractSettingConfig as a query response. The field accepts any subtype, and the
 * getter returns exactly the object the setter stored.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

public class PosCommonSettingQueryClientResponse {

    private AbstractSettingConfig settingConfig;

    public AbstractSettingConfig getSettingConfig() {
        return settingConfig;
    }

    public void setSettingConfig(AbstractSettingConfig settingConfig) {
        this.settingConfig = settingConfig;
    }
}
