/*
 * Supplies the common fields of the synced settings records that extend it: the record's own id,
 * brand and shop scope, a status flag, creation and modification times and a version. The
 * dish-warning, kitchen-station, monitor-station and printer records extend it, and the fields are
 * protected so those subclasses can reach them directly.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.ToString;

@ToString(callSuper = true)
public class SyncBaseDTO {

    protected Long id;
    protected String brandId;
    protected String shopId;
    protected String statusFlag;
    protected String gmtCreate;
    protected String gmtModified;
    /**
     * SyncDishWarnDTO declares its own version field and overrides both accessors, so for that
     * subclass this field is not touched by getVersion or setVersion.
     */
    protected Long version;

    public Long getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public Long getVersion() {
        return version;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public SyncBaseDTO() {
        super();
    }
}
