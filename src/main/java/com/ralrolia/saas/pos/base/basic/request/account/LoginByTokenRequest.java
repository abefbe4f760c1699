/*
 * Deprecated request holding a mobile number, a secret key and a force-login switch. It has plain
 * accessors and a toString that appends these fields to the parent's.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

@Deprecated
public class LoginByTokenRequest extends BaseRequest {

    private String mobile;
    private String secretKey;
    /**
     * Starts as false, so the login is not forced unless a caller sets it.
     */
    private boolean forceLogin = false;

    public String getMobile() {
        return mobile;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    @Override
    public String toString() {
        // Prints mobile, secretKey and forceLogin after the parent's string.
        return "LoginByTokenRequest(" +
                "super=" + super.toString() +
                ", mobile=" + getMobile() +
                ", secretKey=" + getSecretKey() +
                ", forceLogin=" + isForceLogin() +
                ")";
    }
}
