/*
 * Plain holder for the details of one authorisation grant: request code, type and enum code, a
 * decimal discount-rate value, and the granting user's account id, user id and name.
 */
package com.ralrolia.saas.pos.common.model;

import java.math.BigDecimal;

import lombok.ToString;

/**
 * The generated toString prints Object's toString first, then every field, including the
 * deprecated one.
 */
@ToString(callSuper = true)
public class AuthInfo {
    private String grantReqId; // 授权申请暗号

    private String authType;
    private String authCode; // 授权枚举code
    /**
     * BigDecimal keeps the discount rate exact, without binary rounding, when callers compare it
     * or do arithmetic with it.
     */
    private BigDecimal authValue; // 折扣率
    private String   grantAccountId; // 授权用户账号
    // @deprecated 已经弃用
    @Deprecated
    private String   grantUserPwd;
    private String   grantUserId;
    private String grantUserName;

    public String getGrantReqId() {
        return grantReqId;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public BigDecimal getAuthValue() {
        return authValue;
    }

    public String getGrantAccountId() {
        return grantAccountId;
    }

    @Deprecated
    public String getGrantUserPwd() {
        return grantUserPwd;
    }

    public String getGrantUserId() {
        return grantUserId;
    }

    public String getGrantUserName() {
        return grantUserName;
    }

    public void setGrantReqId(String grantReqId) {
        this.grantReqId = grantReqId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthValue(BigDecimal authValue) {
        this.authValue = authValue;
    }

    public void setGrantAccountId(String grantAccountId) {
        this.grantAccountId = grantAccountId;
    }

    @Deprecated
    public void setGrantUserPwd(String grantUserPwd) {
        this.grantUserPwd = grantUserPwd;
    }

    public void setGrantUserId(String grantUserId) {
        this.grantUserId = grantUserId;
    }

    public void setGrantUserName(String grantUserName) {
        this.grantUserName = grantUserName;
    }

}
