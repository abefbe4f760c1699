/*
 * Plural form of the reason query, carrying a list of reason types; the getter hands back the same
 * list instance the setter received.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class ReasonsQueryRequest extends BaseRequest {
    // 理由类型
    private List<String> reasonTypes;

    public List<String> getReasonTypes() {
        return reasonTypes;
    }

    public void setReasonTypes(List<String> reasonTypes) {
        this.reasonTypes = reasonTypes;
    }
}
