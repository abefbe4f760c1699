/*
 * Batches DeviceIpDTO entries with a Long version and a boxed forceNotify flag; the list is kept
 * by reference, so edits through getChanges alter this object, and toString also prints Object's
 * output via callSuper.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class DeviceIpChangesDTO {

    private Boolean forceNotify;

    private Long version;

    private List<DeviceIpDTO> changes;

    public Boolean getForceNotify() {
        return forceNotify;
    }

    public Long getVersion() {
        return version;
    }

    public List<DeviceIpDTO> getChanges() {
        return changes;
    }

    public void setForceNotify(Boolean forceNotify) {
        this.forceNotify = forceNotify;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setChanges(List<DeviceIpDTO> changes) {
        this.changes = changes;
    }
}
