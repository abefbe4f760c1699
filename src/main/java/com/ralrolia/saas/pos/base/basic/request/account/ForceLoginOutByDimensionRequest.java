/*
 * Describes a forced logout picked by a token, an action type and an account id, plus a flag
 * saying whether the caller's own session is included. It holds plain fields with accessors and a
 * toString that lists all four after the parent's fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ForceLoginOutByDimensionRequest extends BaseRequest {

    private String token;
    private String actionType;

    private String accountId;

    /**
     * 是否包含自己
     */
    private boolean containsSelf = false;

    public String getToken() {
        return token;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Boolean getter named with "is", so bean-style mapping exposes the property as containsSelf.
     */
    public boolean isContainsSelf() {
        return containsSelf;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setContainsSelf(boolean containsSelf) {
        this.containsSelf = containsSelf;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, after the inherited string.
        return "ForceLoginOutByDimensionRequest(" +
                "super=" + super.toString() +
                ", token=" + getToken() +
                ", actionType=" + getActionType() +
                ", accountId=" + getAccountId() +
                ", containsSelf=" + isContainsSelf() +
                ")";
    }
}
