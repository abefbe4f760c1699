/*
 * Exchanges a temporary token together with a password, and keeps the password value out of its
 * string form.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TemporaryTokenRequest  extends BaseRequest {
    private String temporaryToken;
    private String password;

    public String getTemporaryToken() {
        return temporaryToken;
    }

    public String getPassword() {
        return password;
    }

    public void setTemporaryToken(String temporaryToken) {
        this.temporaryToken = temporaryToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "TemporaryTokenRequest(" +
                "super=" + super.toString() +
                ", temporaryToken=" + getTemporaryToken() +
                ", password=" + (getPassword() == null ? "null" : "******") +
                ")";
    }
}
