/*
 * Carries a login by account id with a password and a secret key, plus a force-login switch. Its
 * fields match those of KmLoginByAccountIdRequest, but here password comes before secretKey in
 * both the declarations and toString.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class LoginByAccountIdRequest extends BaseRequest {

    private String accountId;
    private String password;
    private String secretKey;
    /**
     * Primitive and initialised to false, so leaving it unset means a normal login and it cannot
     * be null.
     */
    private boolean forceLogin = false;

    public String getAccountId() {
        return accountId;
    }

    public String getPassword() {
        return password;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    @Override
    public String toString() {
        // The fields print after the inherited string, in the order accountId, password,
        // secretKey, forceLogin.
        return "LoginByAccountIdRequest(" +
                "super=" + super.toString() +
                ", accountId=" + getAccountId() +
                ", password=" + getPassword() +
                ", secretKey=" + getSecretKey() +
                ", forceLogin=" + isForceLogin() +
                ")";
    }
}
