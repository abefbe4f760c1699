/*
 * Adds a DeviceExpireDTO to BooleanRespond and overrides only toString, which wraps the parent's
 * text. equals and hashCode are not overridden here, so they are inherited from BooleanRespond
 * unchanged.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceExpireDTO;

public class RenewalRespond extends BooleanRespond {

    private DeviceExpireDTO contractInfo;

    public DeviceExpireDTO getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(DeviceExpireDTO contractInfo) {
        this.contractInfo = contractInfo;
    }

    @Override
    public String toString() {
        return "RenewalRespond(super=" + super.toString() + ", contractInfo=" + this.getContractInfo() + ")";
    }
}
