/*
 * Carries a login by mobile number, with a login type, a password and a force-login switch. Only
 * the three string fields carry @OpenField, and forceLogin does not, so anything that acts on that
 * annotation treats it differently from the other three.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class LoginByMobileRequest extends BaseRequest {
    /** 登录类型 */
    @OpenField
    private String loginType;
    /** 手机号 */
    @OpenField
    private String mobile;
    /** 密码 */
    @OpenField
    private String password;
    /** 是否强制登陆 */
    private boolean forceLogin = false;

    public String getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    @Override
    public String toString() {
        // Prints all four fields after the inherited string, whatever their annotations are.
        return "LoginByMobileRequest(" +
                "super=" + super.toString() +
                ", loginType=" + getLoginType() +
                ", mobile=" + getMobile() +
                ", password=" + getPassword() +
                ", forceLogin=" + isForceLogin() +
                ")";
    }
}
