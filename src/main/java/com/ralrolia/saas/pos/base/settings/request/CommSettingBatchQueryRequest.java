/*
 * Query for several settings at once, naming a setting type, the keys wanted and an optional
 * merchant group ID. Fields are plain accessors, and toString appends them to BaseRequest's text.
 */
package com.ralrolia.saas.pos.base.settings.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class CommSettingBatchQueryRequest extends BaseRequest {

    /**
     * 全局（基础配置）：default
     * 业务配置：business 【原key：xxx_switch但是value只有1 或者 0 】
     */
    private String type;
    /**
     * Holds the caller's list itself; the setter does not copy it, so later changes by the caller
     * show through.
     */
    private List<String> settingKeys;

    /**
     * 如果传了商家id，就忽略shopId，返回该商家下所有门店的配置信息
     */
    private String groupId;

    public String getType() {
        return type;
    }

    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String toString() {
        return "CommSettingBatchQueryRequest(super=" + super.toString() + ", type=" + this.getType() + ", settingKeys=" + this.getSettingKeys() + ", groupId=" + this.getGroupId() + ")";
    }
}
