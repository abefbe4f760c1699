/*
 * Describes one time window as a text range plus a boxed active flag; SilentUpgradeDTO holds a
 * list of these, and parsing the range is left to callers.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class ActivePeriodDTO {

    /**
     * HH:mm:ss-HH:mm:ss
     */
    private String hours;

    private Boolean active;

    public String getHours() {
        return hours;
    }

    public Boolean getActive() {
        return active;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
