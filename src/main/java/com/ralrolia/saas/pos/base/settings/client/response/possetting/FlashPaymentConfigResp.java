/*
 * Wraps a list of FlashPaymentConfigDTO entries in a response object. The field has package access
 * rather than private, so code in the same package can reach it without the accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.FlashPaymentConfigDTO;

import java.util.List;

public class FlashPaymentConfigResp {

    List<FlashPaymentConfigDTO> configList;

    public List<FlashPaymentConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<FlashPaymentConfigDTO> configList) {
        this.configList = configList;
    }
}
