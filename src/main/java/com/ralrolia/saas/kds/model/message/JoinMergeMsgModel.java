/*
 * Message body for a join or merge event that carries a list of hint texts and the device ids it
 * concerns.
 */
package com.ralrolia.saas.kds.model.message;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

public class JoinMergeMsgModel {

    /**
     * Left out of fastjson serialization, so serialized output holds only the hints.
     */
    @JSONField(serialize = false)
    private List<String> deviceIds;
    private List<String> hints = ListUtil.list(false);

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public List<String> getHints() {
        return hints;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setHints(List<String> hints) {
        this.hints = hints;
    }
}
