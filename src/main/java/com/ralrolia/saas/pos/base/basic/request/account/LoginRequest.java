/*
 * Generic login request carrying a login type, an account id and a password, a force-login switch,
 * a scan-QR token and a deprecated saasToken. The fields are independent holders with accessors,
 * and toString reports all six.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class LoginRequest extends BaseRequest {
    /** 登录类型 */
    private String loginType;
    /** 登录凭证 */
    private String accountId;
    /** 密码 */
    private String password;
    /** 是否强制登陆 */
    private boolean forceLogin = false;
    /** 扫码登录的token */
    private String scanQrToken;

    /**
     * Deprecated, but still carried and printed, so removing it changes the toString output and
     * the bean properties.
     */
    @Deprecated
    private String saasToken;

    public String getLoginType() {
        return loginType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPassword() {
        return password;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public String getScanQrToken() {
        return scanQrToken;
    }

    /**
     * Marked deprecated on the getter as well, so callers get a warning at compile time.
     */
    @Deprecated
    public String getSaasToken() {
        return saasToken;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setScanQrToken(String scanQrToken) {
        this.scanQrToken = scanQrToken;
    }

    /**
     * The setter is deprecated too, so both the read and the write paths raise warnings.
     */
    @Deprecated
    public void setSaasToken(String saasToken) {
        this.saasToken = saasToken;
    }

    @Override
    public String toString() {
        // Includes saasToken even though it is deprecated, and prints it as null when unset.
        return "LoginRequest(" +
                "super=" + super.toString() +
                ", loginType=" + getLoginType() +
                ", accountId=" + getAccountId() +
                ", password=" + getPassword() +
                ", forceLogin=" + isForceLogin() +
                ", scanQrToken=" + getScanQrToken() +
                ", saasToken=" + getSaasToken() +
                ")";
    }
}
