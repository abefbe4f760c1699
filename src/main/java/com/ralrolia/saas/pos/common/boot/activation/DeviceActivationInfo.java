/*
 * Mutable carrier for one device's activation data: identity ids, environment, host flag, serial
 * and access values, plus a tag saying whether the data came from boot parameters or the native
 * library. Most setters return this so callers can build an instance in one chain; setAk, setAks
 * and setDeviceInfoSource return void and must be called as separate statements or last in a
 * chain. toString renders a bracketed key=value line for logging.
 */
package com.ralrolia.saas.pos.common.boot.activation;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 设备管理激活信息
 */
public class DeviceActivationInfo {

    /** 设备ak信息 */
    private String ak;
    /** 设备aks信息 */
    private String aks;
    /** 设备设备模式 */
    private String deviceModel;
    /** 设备设备唯一编号 */
    private String deviceId;
    /** 设备pos门店号 */
    private String shopId;

    /** 绑定的K人云门店号 */
    private String kryShopId;

    /** 设备pos品牌编号 */
    private String brandId;
    /** 设备企业号 */
    private String enterpriseId;
    /** ISV商家ID */
    private String isvShopId;
    /** 是否是主机 */
    private Boolean master;
    /** 收银软件版本 */
    private String cashierVersion;
    /** 设备utdid */
    private String uttid;
    /** 设备所在环境 */
    private String env;
    /** 设备sn */
    private String sn;
    /** 设备激活时间 */
    private String deviceActiveTime;
    /** 设备信息来源，入参or JNI查询 */
    private String  deviceInfoSource;

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getAk() {
        return ak;
    }
    /**
     * Returns void unlike most setters, so it cannot sit in the middle of a setter chain;
     * DeviceActivations sets it in its own statement after the access query succeeds.
     */
    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getAks() {
        return aks;
    }
    public void setAks(String aks) {
        this.aks = aks;
    }

    /**
     * Assigning and returning the same instance lets a caller write new
     * DeviceActivationInfo().setDeviceModel(m).setDeviceId(d) and so on in one expression.
     */
    public DeviceActivationInfo setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceActivationInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getShopId() {
        return shopId;
    }

    public DeviceActivationInfo setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public String getBrandId() {
        return brandId;
    }

    public DeviceActivationInfo setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public DeviceActivationInfo setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public String getIsvShopId() {
        return isvShopId;
    }

    public DeviceActivationInfo setIsvShopId(String isvShopId) {
        this.isvShopId = isvShopId;
        return this;
    }

    /**
     * Boxed Boolean, so null means the host flag was never set; DeviceActivations treats a null
     * here as incomplete activation data.
     */
    public Boolean getMaster() {
        return master;
    }

    public DeviceActivationInfo setMaster(Boolean master) {
        this.master = master;
        return this;
    }

    public String getCashierVersion() {
        return cashierVersion;
    }

    public DeviceActivationInfo setCashierVersion(String cashierVersion) {
        this.cashierVersion = cashierVersion;
        return this;
    }

    public String getUttid() {
        return uttid;
    }

    public DeviceActivationInfo setUttid(String uttid) {
        this.uttid = uttid;
        return this;
    }

    public String getEnv() {
        return env;
    }

    public DeviceActivationInfo setEnv(String env) {
        this.env = env;
        return this;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public DeviceActivationInfo setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public DeviceActivationInfo setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getDeviceInfoSource() {
        return deviceInfoSource;
    }

    /**
     * Holds a DeviceInfoSource constant name such as PARAM or JNI, or whatever string
     * refreshActivationInfoByCtx is given; being void, it can only end a chain.
     */
    public void setDeviceInfoSource(String deviceInfoSource) {
        this.deviceInfoSource = deviceInfoSource;
    }

    public String getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public DeviceActivationInfo setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
        return this;
    }

    @Override
    public String toString() {
        // Only deviceModel is passed through StringUtil.defaultString with an empty default; every
        // other field is concatenated directly, so a null one prints as null.
        String deviceMode = StringUtil.defaultString(deviceModel, "");
        // Only identity, host, version, env, model and activation-time fields appear; ak, aks,
        // kryShopId, sn and deviceInfoSource are left out of the text.
        return "[" +
                "deviceId=" + deviceId +
                ", shopId=" + shopId +
                ", brandId=" + brandId +
                ", enterpriseId=" + enterpriseId +
                ", isvShopId=" + isvShopId +
                ", master=" + master +
                ", cashierVersion=" + cashierVersion +
                ", uttid=" + uttid +
                ", env=" + env +
                ", deviceModel=" + deviceMode +
                ", deviceActiveTime=" + deviceActiveTime +
                "]";
    }


}
