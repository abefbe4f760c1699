/*
 * Carries the main POS device's identity and status fields, with a hand-written toString that
 * lists each field.
 */
package com.ralrolia.saas.pos.base.capability.client.dto;

import lombok.Getter;
import lombok.Setter;

public class MainPosDTO {
    @Getter
    @Setter
    private String deviceId;
    @Getter
    @Setter
    private String deviceModel;
    @Getter
    @Setter
    private String sn;
    @Getter
    @Setter
    private Integer mode;
    @Getter
    @Setter
    private String becomeMasterTime;
    @Getter
    @Setter
    private String activateTime;
    @Getter
    @Setter
    private String aliasName;

    /**
     * Builds the string through the getters in declaration order, so a new field must be added
     * here by hand to appear in logs.
     */
    @Override
    public String toString() {
        return "MainPosDTO(deviceId=" + this.getDeviceId() + ", deviceModel=" + this.getDeviceModel() + ", sn=" + this.getSn() + ", mode=" + this.getMode() + ", becomeMasterTime=" + this.getBecomeMasterTime() + ", activateTime=" + this.getActivateTime() + ", aliasName=" + this.getAliasName() + ")";
    }
}
