/*
 * Batch query result that maps setting keys to untyped config objects.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import java.util.Map;

public class PosCommonSettingBatchQueryResponse {

    /**
     * Values are typed Object, so each caller must cast an entry to the type its key implies; the
     * setter keeps the map reference it is given.
     */
    private Map<String, Object> settingConfigMap;

    public Map<String, Object> getSettingConfigMap() {
        return settingConfigMap;
    }

    public void setSettingConfigMap(Map<String, Object> settingConfigMap) {
        this.settingConfigMap = settingConfigMap;
    }

}
