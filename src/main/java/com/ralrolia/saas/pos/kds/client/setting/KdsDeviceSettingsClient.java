/*
 * Declares the contract for saving and reading a KDS device's settings. Each call takes a request
 * object and returns its payload wrapped in CommonBizResult. The read side takes the same
 * QueryKdsSettingRequest that KdsSettingsClient.queryKdsSetting uses. Saving returns a
 * SaveKdsDeviceSettingDTO rather than the plain Boolean the other setting saves return.
 */
package com.ralrolia.saas.pos.kds.client.setting;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

public interface KdsDeviceSettingsClient {
    /**
     * 保存设备相关配置
     */
    CommonBizResult<SaveKdsDeviceSettingDTO> saveKdsDeviceSettings(SaveKdsDeviceSettingRequest request);

    /**
     * 查询设备相关配置
     */
    CommonBizResult<KdsDeviceSettingDTO> queryKdsDeviceSettings(QueryKdsSettingRequest request);
}
