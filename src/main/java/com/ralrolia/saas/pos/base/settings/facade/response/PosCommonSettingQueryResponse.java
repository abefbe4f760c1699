/*
 * Single-setting query result holding one untyped config object, which callers must cast before
 * use.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

public class PosCommonSettingQueryResponse {

    private Object settingConfig;

    public Object getSettingConfig() {
        return settingConfig;
    }

    public void setSettingConfig(Object settingConfig) {
        this.settingConfig = settingConfig;
    }
}
