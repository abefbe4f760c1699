/*
 * Request saving a batch of simple config entries as one list, on top of the base request fields,
 * through a plain getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SimpleConfigSaveRequest extends BaseRequest {

    private List<SimpleConfigDTO> configList;

    public List<SimpleConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SimpleConfigDTO> configList) {
        this.configList = configList;
    }
}
