/*
 * Carries a logout request whose single flag chooses between the current session and all sessions.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class LoginOutRequest extends BaseRequest {
    /** 是否退出所有会话 */
    private boolean loginOutAll = false;

    public boolean isLoginOutAll() {
        return loginOutAll;
    }

    public void setLoginOutAll(boolean loginOutAll) {
        this.loginOutAll = loginOutAll;
    }

    @Override
    public String toString() {
        return "LoginOutRequest(super=" + super.toString() + ", loginOutAll=" + isLoginOutAll() + ")";
    }
}
