/*
 * Queries business settings by a sub-type string and a list of setting keys. Neither field has a
 * default, so either can arrive null. This differs from BusinessSettingsQueryRequest only by the
 * extra sub-type field.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description: 业务参数查询请求
 */
public class BusinessQueryRequest extends BaseRequest {

    private String bizSettingSubType;

    private List<String> settingKeys;

    public String getBizSettingSubType() {
        return bizSettingSubType;
    }

    public void setBizSettingSubType(String bizSettingSubType) {
        this.bizSettingSubType = bizSettingSubType;
    }

    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }
}
