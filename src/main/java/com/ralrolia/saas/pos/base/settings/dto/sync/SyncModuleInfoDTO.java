/*
 * Records a module's sync position as a domain, a business name, a version and a last max id, the
 * id being kept as a string. The accessors only read and write fields. toString quotes the three
 * strings but not version, so a null version prints as version=null.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

public class SyncModuleInfoDTO {
    private String domain;
    private String busiName;
    private Long version;
    private String lastMaxId;


    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getLastMaxId() {
        return lastMaxId;
    }

    public void setLastMaxId(String lastMaxId) {
        this.lastMaxId = lastMaxId;
    }

    @Override
    public String toString() {
        return "SyncModuleInfoDTO{" +
                "domain='" + domain + '\'' +
                ", busiName='" + busiName + '\'' +
                ", version=" + version +
                ", lastMaxId='" + lastMaxId + '\'' +
                '}';
    }
}
