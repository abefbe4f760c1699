/*
 * Queries business settings by a list of setting keys alone. The list is stored as given, so it
 * may be null or empty when it reaches the receiver.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description: 业务参数查询请求
 */
public class BusinessSettingsQueryRequest extends BaseRequest {


    private List<String> settingKeys;


    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }
}
