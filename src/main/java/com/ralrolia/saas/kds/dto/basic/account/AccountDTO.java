/*
 * Mutable holder for one account's identity and profile strings (id, mobile, avatar URL, name,
 * work number, account type), read and written only through plain getters and setters that store
 * values unchecked.
 */
package com.ralrolia.saas.kds.dto.basic.account;

public class AccountDTO {

    private String accountId;

    private String mobile;

    private String avatarUrl;

    private String name;

    private String workNo;

    private String accountType;

    public String getAccountId() {
        return accountId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getWorkNo() {
        return workNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Prints every field through its getter after super.toString(), which is Object's
     * class-name-and-hash form, so two instances with equal fields still print differently; no
     * equals is defined, so comparison is by identity.
     */
    @Override
    public String toString() {
        return "AccountDTO(super=" + super.toString() + ", accountId=" + this.getAccountId() + ", mobile="
            + this.getMobile() + ", avatarUrl=" + this.getAvatarUrl() + ", name=" + this.getName() + ", workNo="
            + this.getWorkNo() + ", accountType=" + this.getAccountType() + ")";
    }

}
