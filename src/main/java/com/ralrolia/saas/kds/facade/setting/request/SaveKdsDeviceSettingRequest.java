/*
 * Carries settings as a string-keyed map of Object values, which readers must check and cast.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.Map;

/**
 * 保存设备设置
 */
@Data
public class SaveKdsDeviceSettingRequest extends BaseRequest {
    private Map<String, Object> settings;
}
