/*
 * Pairs a list of AccountDTO entries with a separate hint string; both are plain settable
 * properties.
 */
package com.ralrolia.saas.kds.dto.basic.account;

import java.util.List;

public class AccountListDTO {

    private List<AccountDTO> accountList;

    private String deviceAgreementHint;

    public List<AccountDTO> getAccountList() {
        return this.accountList;
    }

    public String getDeviceAgreementHint() {
        return this.deviceAgreementHint;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through the
     * getter, and null is accepted.
     */
    public void setAccountList(List<AccountDTO> accountList) {
        this.accountList = accountList;
    }

    public void setDeviceAgreementHint(String deviceAgreementHint) {
        this.deviceAgreementHint = deviceAgreementHint;
    }

    @Override
    public String toString() {
        return "AccountListDTO(super=" + super.toString() + ", accountList=" + this.getAccountList()
            + ", deviceAgreementHint=" + this.getDeviceAgreementHint() + ")";
    }
}
