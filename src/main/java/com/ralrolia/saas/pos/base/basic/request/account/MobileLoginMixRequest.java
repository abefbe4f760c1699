/*
 * Wraps a free-form map of mixed values for a mobile login, and keeps the inherited toString.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.Map;

public class MobileLoginMixRequest extends BaseRequest {

    /**
     * Values are untyped Objects, so consumers must cast them, and the map reference is stored
     * with no copy.
     */
    private Map<String, Object> mixRequests;

    public Map<String, Object> getMixRequests() {
        return mixRequests;
    }

    public void setMixRequests(Map<String, Object> mixRequests) {
        this.mixRequests = mixRequests;
    }
}
