/*
 * Wraps a batch of sync items together with a separate maximum data version; nothing here computes
 * that maximum from the items, so it holds only whatever the caller set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class SyncDTO {

    private List<SyncItemDTO> data;
    private Long maxDataVersion;

    public List<SyncItemDTO> getData() {
        return data;
    }

    public Long getMaxDataVersion() {
        return maxDataVersion;
    }

    public void setData(List<SyncItemDTO> data) {
        this.data = data;
    }

    public void setMaxDataVersion(Long maxDataVersion) {
        this.maxDataVersion = maxDataVersion;
    }

    public SyncDTO() {
        super();
    }
}
