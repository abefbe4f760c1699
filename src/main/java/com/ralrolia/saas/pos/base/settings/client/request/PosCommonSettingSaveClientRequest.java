/*
 * Carries a setting type, its configuration and a version number for a save. configValue is
 * declared as the abstract AbstractSettingConfig, so it can hold an instance of any concrete
 * subclass.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

/**
 * @Description 通用设置保存
 */
@Getter
public class PosCommonSettingSaveClientRequest extends BaseRequest {

    /**
     * A Long wrapper, so it stays null until setVersion is called, as distinct from 0.
     */
    private Long version;
    /**
     * pos通用配置类型
     */
    private DeviceSettingsEnum type;
    /**
     * 详细配置
     */
    private AbstractSettingConfig configValue;

    public void setType(DeviceSettingsEnum type) {this.type = type;}

    public void setConfigValue(AbstractSettingConfig configValue) {this.configValue = configValue;}

    public void setVersion(Long version) {
        this.version = version;
    }
}
