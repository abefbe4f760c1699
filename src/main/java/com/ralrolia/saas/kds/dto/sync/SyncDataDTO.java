/*
 * Carries one busi value, a maxVersion and a list of T payload items, through plain accessors with
 * no checks.
 */
package com.ralrolia.saas.kds.dto.sync;

import java.util.List;

public class SyncDataDTO<T> {

    private String busi;

    /**
     * A boxed Long, so a missing maxVersion stays null rather than zero.
     */
    private Long maxVersion;

    private List<T> data;

    public String getBusi() {
        return this.busi;
    }

    public Long getMaxVersion() {
        return this.maxVersion;
    }

    public List<T> getData() {
        return this.data;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public void setMaxVersion(Long maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SyncDataDTO(super=" + super.toString() + ", busi=" + this.getBusi() + ", maxVersion=" + this.getMaxVersion() + ", data=" + this.getData() + ")";
    }
}
