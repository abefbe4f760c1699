/*
 * Updates a temporary single-sign-on entry through an action type, a token, a status and an
 * account id. All four are plain holders, and toString appends them to the parent's fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UpdateTempSingleSignOnRequest extends BaseRequest {
    private String actionType;
    private String token;
    /**
     * Boxed Boolean, so it can be true, false or null, and null means the status was not supplied.
     */
    private Boolean status;
    private String accountId;

    public String getActionType() {
        return actionType;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the boxed value, so unboxing it into a primitive boolean throws NullPointerException
     * when it is unset.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        // Prints the status as "null" when it is unset, along with the other fields after the
        // parent's string.
        return "UpdateTempSingleSignOnRequest(" +
                "super=" + super.toString() +
                ", actionType=" + getActionType() +
                ", token=" + getToken() +
                ", status=" + getStatus() +
                ", accountId=" + getAccountId() +
                ")";
    }
}
