/*
 * Describes one recording session: its id, start time, stored file path, app version, tenant and
 * store identifiers, device id and environment. Every field is volatile, so a value written by one
 * thread is visible to other threads on their next read. A series of setter calls is not atomic,
 * though, and a reader can see some fields updated and others not. The class has only getters,
 * setters and toString, and each field stays null until set.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

/**
 * 仿真数据记录信息
 */
public class RecordStatDTO {

    /**
     * 记录UUID
     */
    private volatile String recordId;

    /**
     * 记录开始时间
     */
    private volatile Long startTs;

    /**
     * 记录文件的oss地址
     */
    private volatile String ossFilePath;

    /**
     * apk版本
     */
    private volatile String apkVersion;

    /**
     * 租户IsvShopId
     */
    private volatile Long isvShopId;

    /**
     * 租户IsvBrandId
     */
    private volatile Long isvBrandId;

    /**
     * 租户EnterpriseId
     */
    private volatile Long enterpriseId;

    /**
     * 店铺ShopId
     */
    private volatile Long shopId;

    /**
     * 店铺BrandId
     */
    private volatile Long brandId;

    /**
     * 设备Id：bizUuid_shopId
     */
    private volatile String deviceId;

    /**
     * 数据环境：pre\production
     */
    private volatile String env;

    /**
     * Each getter reads its volatile field directly, with no copy or default value.
     */
    public String getRecordId() {
        return this.recordId;
    }

    public Long getStartTs() {
        return this.startTs;
    }

    public String getOssFilePath() {
        return this.ossFilePath;
    }

    public String getApkVersion() {
        return this.apkVersion;
    }

    public Long getIsvShopId() {
        return this.isvShopId;
    }

    public Long getIsvBrandId() {
        return this.isvBrandId;
    }

    public Long getEnterpriseId() {
        return this.enterpriseId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEnv() {
        return this.env;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStartTs(Long startTs) {
        this.startTs = startTs;
    }

    public void setOssFilePath(String ossFilePath) {
        this.ossFilePath = ossFilePath;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setIsvShopId(Long isvShopId) {
        this.isvShopId = isvShopId;
    }

    public void setIsvBrandId(Long isvBrandId) {
        this.isvBrandId = isvBrandId;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Reads each field through its getter one after another, so an update made by another thread
     * between reads can appear only partly in the output; super.toString() adds the class name and
     * identity hash code.
     */
    public String toString() {
        return "RecordStatDTO(super=" + super.toString() + ", recordId=" + this.getRecordId() + ", startTs=" + this.getStartTs() + ", ossFilePath=" + this.getOssFilePath() + ", apkVersion=" + this.getApkVersion() + ", isvShopId=" + this.getIsvShopId() + ", isvBrandId=" + this.getIsvBrandId() + ", enterpriseId=" + this.getEnterpriseId() + ", shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ", deviceId=" + this.getDeviceId() + ", env=" + this.getEnv() + ")";
    }
}
