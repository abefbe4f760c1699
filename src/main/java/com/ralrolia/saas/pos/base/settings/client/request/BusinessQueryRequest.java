/*
 * Pairs a business setting subtype with a list of setting keys on top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BusinessQueryRequest extends BaseRequest {
    /**
     * 商户级别
     */
    private String bizSettingSubType;
    /**
     * 设置的key列表
     */
    private List<String> settingKeys;

    /**
     * A plain String with no allowed-value check here; it is null until set.
     */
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
