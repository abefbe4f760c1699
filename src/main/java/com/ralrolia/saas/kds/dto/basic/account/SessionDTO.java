/*
 * Holds the same account fields as AccountDTO plus a token and a login source, as plain settable
 * strings; nothing here copies from or converts to AccountDTO, so callers fill each field
 * themselves.
 */
package com.ralrolia.saas.kds.dto.basic.account;

public class SessionDTO {

    private String accountId;

    private String avatarUrl;

    private String name;

    private String mobile;

    /**
     * Stored exactly as set; no format or expiry is checked in this class.
     */
    private String token;

    private String workNo;

    private String accountType;

    /**
     * Free-form string; the class imposes no fixed set of values.
     */
    private String loginSource;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getWorkNo() {
        return workNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    /**
     * Appends every field, in declaration order, after Object's class-name-and-hash text; null
     * fields print as the text null.
     */
    @Override
    public String toString() {
        return "SessionDTO(super=" + super.toString() + ", accountId=" + this.getAccountId() + ", avatarUrl="
            + this.getAvatarUrl() + ", name=" + this.getName() + ", mobile=" + this.getMobile() + ", token="
            + this.getToken() + ", workNo=" + this.getWorkNo() + ", accountType=" + this.getAccountType()
            + ", loginSource=" + this.getLoginSource() + ")";
    }
}
