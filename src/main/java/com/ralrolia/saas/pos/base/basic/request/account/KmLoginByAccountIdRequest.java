/*
 * Carries a login by account id that uses a secret key and a password, with a force-login switch.
 * Its fields match those of LoginByAccountIdRequest, but they are declared and printed in a
 * different order.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class KmLoginByAccountIdRequest extends BaseRequest {

    private String accountId;
    private String secretKey;
    private String password;
    /**
     * Defaults to false, so a request that never sets it is not a forced login.
     */
    private boolean forceLogin = false;

    public String getAccountId() {
        return accountId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getPassword() {
        return password;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    @Override
    public String toString() {
        // The string lists accountId, secretKey, password and forceLogin in that order, after the
        // parent's fields.
        return "KmLoginByAccountIdRequest(" +
                "super=" + super.toString() +
                ", accountId=" + getAccountId() +
                ", secretKey=" + getSecretKey() +
                ", password=" + getPassword() +
                ", forceLogin=" + isForceLogin() +
                ")";
    }
}
