/*
 * Serializable holder for a logged-in user's id, account id, numeric user type, name and login
 * source.
 */
package com.ralrolia.saas.pos.common.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String userId;//用户ID
    private String accountId;//登录帐号ID
    /**
     * Integer rather than int, so an unset type is null instead of 0.
     */
    private Integer userType; //用户类型
    private String userName;//用户名
    private String loginSource;//登录渠道

    public String getUserId() {
        return userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    /**
     * Prints the five fields through their getters. Null fields appear as the text "null", and no
     * superclass state is printed.
     */
    public String toString() {
        return "UserInfo(userId=" + this.getUserId() + ", accountId=" + this.getAccountId() + ", userType=" + this.getUserType() + ", userName=" + this.getUserName() + ", loginSource=" + this.getLoginSource() + ")";
    }


}
