/*
 * Collects a device's silent upgrade state: boxed flags for whether upgrade is possible, whether
 * the switch is open and whether the device is unused, a version string, the current period text,
 * a last invoke timestamp, per-action invoke times and the ActivePeriodDTO windows. It only stores
 * values; no field is computed here.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

import java.util.List;
import java.util.Map;

@ToString(callSuper = true)
public class SilentUpgradeDTO {

    private Boolean canUpgrade;

    private String version;

    private Boolean switchOpen;

    private Boolean unUsed;

    private String currentPeriod;

    /**
     * A Long with no unit fixed here; null until set.
     */
    private Long lastInvokeTs;

    /**
     * Keyed by string with a Long per key; the map is stored by reference, not copied.
     */
    private Map<String, Long> actionsInvokeTimes;

    /**
     * Each entry holds an hours range and an active flag, as defined in ActivePeriodDTO.
     */
    private List<ActivePeriodDTO> inActivePeriods;

    public Boolean getCanUpgrade() {
        return canUpgrade;
    }

    public String getVersion() {
        return version;
    }

    public Boolean getSwitchOpen() {
        return switchOpen;
    }

    public Boolean getUnUsed() {
        return unUsed;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public Long getLastInvokeTs() {
        return lastInvokeTs;
    }

    public Map<String, Long> getActionsInvokeTimes() {
        return actionsInvokeTimes;
    }

    public List<ActivePeriodDTO> getInActivePeriods() {
        return inActivePeriods;
    }

    public void setCanUpgrade(Boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSwitchOpen(Boolean switchOpen) {
        this.switchOpen = switchOpen;
    }

    public void setUnUsed(Boolean unUsed) {
        this.unUsed = unUsed;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setLastInvokeTs(Long lastInvokeTs) {
        this.lastInvokeTs = lastInvokeTs;
    }

    public void setActionsInvokeTimes(Map<String, Long> actionsInvokeTimes) {
        this.actionsInvokeTimes = actionsInvokeTimes;
    }

    public void setInActivePeriods(List<ActivePeriodDTO> inActivePeriods) {
        this.inActivePeriods = inActivePeriods;
    }
}
