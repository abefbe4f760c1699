/*
 * Holds one sync record as a domain, a business key and a numeric version. All three fields are
 * nullable and unvalidated.
 */
package com.ralrolia.saas.kds.model.sync;

/**
 * @Description 同步记录
 **/
public class SyncRecordModel {

    private String domain;

    private String busi;

    private Long version;

    public String getDomain() {
        return domain;
    }

    public String getBusi() {
        return busi;
    }

    public Long getVersion() {
        return version;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The super part is Object's toString, so two records with equal fields still print
        // differently.
        return "SyncRecordModel(super=" + super.toString() + ", domain=" + getDomain() + ", busi=" + getBusi() + ", version=" + getVersion() + ")";
    }
}
