/*
 * Request carrying two lists of simple config entries, one for the middle view and one for the
 * cart view, on top of the base request fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PanelConfigRequest extends BaseRequest {

    /**
     * Both lists are package-private and stay null independently until set.
     */
    List<SimpleConfigDTO> middleViewConfig;

    List<SimpleConfigDTO> cartViewConfig;

    public List<SimpleConfigDTO> getMiddleViewConfig() {
        return middleViewConfig;
    }

    public void setMiddleViewConfig(List<SimpleConfigDTO> middleViewConfig) {
        this.middleViewConfig = middleViewConfig;
    }

    public List<SimpleConfigDTO> getCartViewConfig() {
        return cartViewConfig;
    }

    public void setCartViewConfig(List<SimpleConfigDTO> cartViewConfig) {
        this.cartViewConfig = cartViewConfig;
    }
}
