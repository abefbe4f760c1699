/*
 * Request carrying a list of flash payment config entries on top of the base request fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.FlashPaymentConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class FlashPaymentConfigRequest extends BaseRequest {

    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * accessors.
     */
    List<FlashPaymentConfigDTO> configList;

    public List<FlashPaymentConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<FlashPaymentConfigDTO> configList) {
        this.configList = configList;
    }
}
