/*
 * Request that names one switch by its key string, passed through unchanged by plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SwitchInfoQueryRequest extends BaseRequest {

    private String switchKey;

    public String getSwitchKey() {
        return switchKey;
    }

    public void setSwitchKey(String switchKey) {
        this.switchKey = switchKey;
    }
}
