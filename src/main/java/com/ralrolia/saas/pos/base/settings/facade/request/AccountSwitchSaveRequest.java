/*
 * Carries the account-switch settings that a save call sends: idle-time account switching,
 * automatic logout with its delay, and switching to the table page on login. Each field starts
 * with a default, so a request built without setters holds false for all three flags and 60 for
 * the delay.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class AccountSwitchSaveRequest extends BaseRequest {

    /**
     * 是否闲时切换账号
     */
    private Boolean freeTimeSwitchAccount = false;
    /**
     * 是否自动登出
     */
    private Boolean autoLogout = false;
    /**
     * 登出时长
     */
    private Integer autoLogOutSecond = 60;
    /**
     * 是否启用自动切换点餐-餐桌
     */
    private Boolean autoSwitchTablePageWhenLogin = false;

    public Boolean getFreeTimeSwitchAccount() {
        return freeTimeSwitchAccount;
    }

    public Boolean getAutoLogout() {
        return autoLogout;
    }

    /**
     * Returns 60 unless a setter replaced it, and returns null if a caller passed null.
     */
    public Integer getAutoLogOutSecond() {
        return autoLogOutSecond;
    }
    public Boolean getAutoSwitchTablePageWhenLogin() {
        return autoSwitchTablePageWhenLogin;
    }
    public void setFreeTimeSwitchAccount(Boolean freeTimeSwitchAccount) {
        this.freeTimeSwitchAccount = freeTimeSwitchAccount;
    }

    public void setAutoLogout(Boolean autoLogout) {
        this.autoLogout = autoLogout;
    }

    /**
     * Accepts any Integer, including null, zero or a negative value, because this class does no
     * range check.
     */
    public void setAutoLogOutSecond(Integer autoLogOutSecond) {
        this.autoLogOutSecond = autoLogOutSecond;
    }
    public void setAutoSwitchTablePageWhenLogin(Boolean autoSwitchTablePageWhenLogin) {
        this.autoSwitchTablePageWhenLogin = autoSwitchTablePageWhenLogin;
    }
}
