/*
 * Extends the shop ops request for the general command with a command type, a list of cache reload
 * types and a generic string payload. All three default to null, and setCacheReloadTypes keeps the
 * caller's list itself, not a copy.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import java.util.List;

public class KposShopOpsGeneralRequest extends KposShopOpsRequest {
    private static final long serialVersionUID = 1L;
    private String cmdType;
    private List<String> cacheReloadTypes;
    private String genericData;

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public List<String> getCacheReloadTypes() {
        return cacheReloadTypes;
    }

    public void setCacheReloadTypes(List<String> cacheReloadTypes) {
        this.cacheReloadTypes = cacheReloadTypes;
    }

    public String getGenericData() {
        return genericData;
    }

    public void setGenericData(String genericData) {
        this.genericData = genericData;
    }
}
