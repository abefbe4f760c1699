/*
 * Single-key counterpart of CommSettingBatchQueryRequest, adding a type, one setting key and a
 * group ID to BaseRequest. It has no logic beyond accessors and toString.
 */
package com.ralrolia.saas.pos.base.settings.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CommSettingQueryRequest extends BaseRequest {

    private String type;
    private String settingKey;

    /**
     * Shares its name with the batch request's group ID, which that class documents as overriding
     * shopId; nothing here enforces that.
     */
    private String groupId;

    public String getType() {
        return type;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String toString() {
        return "CommSettingQueryRequest(super=" + super.toString() + ", type=" + this.getType() + ", settingKey=" + this.getSettingKey() + ", groupId=" + this.getGroupId() + ")";
    }
}
