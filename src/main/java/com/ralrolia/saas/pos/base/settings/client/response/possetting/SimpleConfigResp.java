/*
 * Wraps a list of SimpleConfigDTO entries. The field stays null until setConfigList is called, and
 * the getter returns the stored list itself.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;

import java.util.List;

public class SimpleConfigResp {


    private List<SimpleConfigDTO> configList;

    public List<SimpleConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SimpleConfigDTO> configList) {
        this.configList = configList;
    }
}
