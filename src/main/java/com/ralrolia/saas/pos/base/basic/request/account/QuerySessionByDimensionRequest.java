/*
 * Looks up sessions by a token, an action type and a substitute account id, all held as optional
 * strings.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QuerySessionByDimensionRequest extends BaseRequest {

    private String token;
    private String actionType;
    /**
     * Named differently from the accountId used by the other dimension requests, so mapping by
     * field name does not share it with them.
     */
    private String substituteAccountId;

    /**
     * Returns the stored token unchanged, and nothing here checks it for null or blank.
     */
    public String getToken() {
        return token;
    }

    public String getActionType() {
        return actionType;
    }

    public String getSubstituteAccountId() {
        return substituteAccountId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setSubstituteAccountId(String substituteAccountId) {
        this.substituteAccountId = substituteAccountId;
    }

    @Override
    public String toString() {
        // Prints all three fields after the parent's string.
        return "QuerySessionByDimensionRequest(" +
                "super=" + super.toString() +
                ", token=" + getToken() +
                ", actionType=" + getActionType() +
                ", substituteAccountId=" + getSubstituteAccountId() +
                ")";
    }
}
