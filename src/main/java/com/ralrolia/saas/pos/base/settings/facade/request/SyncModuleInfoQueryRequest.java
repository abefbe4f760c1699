/*
 * Names a domain and a list of business names to query module information for. The accessors store
 * and return both values unchanged.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SyncModuleInfoQueryRequest extends BaseRequest {

    private String domain;
    private List<String> busiNames;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getBusiNames() {
        return busiNames;
    }

    public void setBusiNames(List<String> busiNames) {
        this.busiNames = busiNames;
    }

    /**
     * Prints domain and busiNames, then the inherited requestId and extInfo. It then appends
     * BaseRequest's own toString after the closing brace.
     */
    @Override
    public String toString() {
        return "SyncModuleInfoQueryRequest{" +
                "domain='" + domain + '\'' +
                ", busiNames=" + busiNames +
                ", requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                "} " + super.toString();
    }
}
