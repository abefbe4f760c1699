/*
 * Carries an address string, a boxed checking flag and a list of CheckStepDTO steps, each with a
 * code, description and checked flag; all three start null and are set independently.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class MasterIpFindResultDTO {

    /**
     * 主控IP地址
     */
    private String ipAddress;

    private Boolean checking;

    private List<CheckStepDTO> checks;

    public String getIpAddress() {
        return ipAddress;
    }

    public Boolean getChecking() {
        return checking;
    }

    public List<CheckStepDTO> getChecks() {
        return checks;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setChecking(Boolean checking) {
        this.checking = checking;
    }

    public void setChecks(List<CheckStepDTO> checks) {
        this.checks = checks;
    }
}
