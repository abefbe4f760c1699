/*
 * Generic holder for one item of sync metadata: a type and sub-type, a value of type T, the owning
 * device, shop and brand, timestamps and a version. T is erased at runtime, so value holds
 * whatever setValue received, and a wrong cast surfaces only where a caller reads it as a specific
 * type.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.Date;

/**
 * @Description kds 同步元素据
 **/
public class SyncMetaModel<T> {

    private String type;

    private String subType;

    private T value;

    private String deviceId;

    private Long shopId;

    /**
     * As in SyncMessageModel, only brandId is volatile, so only its writes are guaranteed visible
     * across threads.
     */
    private volatile Long brandId;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * The version is a String here, while SyncRecordModel holds it as a Long. If it is compared
     * with compareTo, the order is lexical, so "10" sorts before "9".
     */
    private String version;

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public T getValue() {
        return value;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getVersion() {
        return version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The super part is Object's class name and identity hash, and value is printed through
        // its own toString, or as null.
        return "SyncMetaModel(super=" + super.toString() + ", type=" + getType() + ", subType=" + getSubType() + ", value=" + getValue() + ", deviceId=" + getDeviceId() + ", shopId=" + getShopId() + ", brandId=" + getBrandId() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ", version=" + getVersion() + ")";
    }
}
