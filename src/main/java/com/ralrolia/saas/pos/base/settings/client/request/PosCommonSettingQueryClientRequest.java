/*
 * Carries a single DeviceSettingsEnum that picks which common setting to query; the field is null
 * until setType is called.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

/**
 * @Description 通用设置查询
 */
@Getter
public class PosCommonSettingQueryClientRequest extends BaseRequest {

    /**
     * pos通用配置类型
     */
    private DeviceSettingsEnum type;

    public void setType(DeviceSettingsEnum type) {this.type = type;}
}
