/*
 * Input to settingSmartFulfill. The smartFulfill flag travels as a String, not as a Boolean.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SettingSmartFulfillRequest extends BaseRequest {
    /**
     * smartFulfill标识
     */
    private String smartFulfillFlag;
}
