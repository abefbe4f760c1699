/*
 * Groups a list of SyncDataDTO entries under one domain; each entry carries its own busi,
 * maxVersion and data list.
 */
package com.ralrolia.saas.kds.dto.sync;

import java.util.List;

public class SyncDataBatch {

    private String domain;

    /**
     * The raw element type leaves each entry's payload type open, so entries of different types
     * can share one batch.
     */
    private List<SyncDataDTO> batch;

    public String getDomain() {
        return this.domain;
    }

    public List<SyncDataDTO> getBatch() {
        return this.batch;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setBatch(List<SyncDataDTO> batch) {
        this.batch = batch;
    }

    @Override
    public String toString() {
        return "SyncDataBatch(super=" + super.toString() + ", domain=" + this.getDomain() + ", batch=" + this.getBatch() + ")";
    }
}
