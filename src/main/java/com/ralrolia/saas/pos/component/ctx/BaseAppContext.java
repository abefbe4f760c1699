/*
 * Mutable AppContext implementation holding device, shop, brand, app and mock settings in volatile
 * fields. An instance can be made with the Lombok builder, with the all-argument constructor, or
 * with the no-argument constructor followed by setters. The getters only read fields. Because
 * every field is volatile, a context published through AppContextHolder can be changed in place,
 * and reader threads see each field's latest write. Nothing here validates values, so nulls and
 * empty strings are stored and returned unchanged.
 */
package com.ralrolia.saas.pos.component.ctx;

import lombok.Builder;
import lombok.ToString;

/**
 * 基础的应用配置信息
 *
 * @see AppContext
 */
@Builder
@ToString(callSuper = true)
public class BaseAppContext implements AppContext {

    // 企业id
    protected volatile String enterpriseId;
    // 环境
    protected volatile String envStr;
    // 设备id
    protected volatile String deviceId;
    // pos端应用的appId
    protected volatile String appId;
    // pos端应用的版本号
    protected volatile String version;
    // pos端应用的版本code
    protected volatile String versionCode;
    // 应用版本号
    protected volatile String appVersion;
    // 应用shop ID
    protected volatile String kryShopId;
    // 应用名称
    protected volatile String appName;
    // 品牌id
    protected volatile String brandId;
    // 门店id
    protected volatile String shopId;
    // 门店名称
    protected volatile String shopName;
    // 品牌名称
    protected volatile String brandName;
    // 销售版本
    protected volatile String saleVersion;
    // 设备模式
    protected volatile String deviceMode;
    // 模拟数据的路径
    protected volatile String emulatePath;
    // 指定的mock device ip
    protected volatile String mockDeviceIp;
    // device port
    protected volatile int devicePort = 1374;
    // 是否是mock库
    protected volatile boolean isMock = false;

    /**
     * Autoboxes the primitive isMock field, so callers of this Boolean-returning method never get
     * null.
     */
    @Override
    public Boolean isMock() {
        return isMock;
    }

    @Override
    public String getEnterpriseId() {
        return enterpriseId;
    }

    @Override
    public String getEnvStr() {
        return envStr;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getKryShopId() {
        return kryShopId;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public String getSaleVersion() {
        return saleVersion;
    }

    @Override
    public String getDeviceMode() {
        return deviceMode;
    }

    @Override
    public String getEmulatePath() {
        return emulatePath;
    }

    @Override
    public String getMockDeviceIp() {
        return mockDeviceIp;
    }

    @Override
    public int getDevicePort() {
        return devicePort;
    }

    /**
     * Each setter is a single volatile write to one field. A change made after the context is
     * published becomes visible to other threads on their next getter call, but related fields are
     * updated one at a time rather than together.
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnvStr(String envStr) {
        this.envStr = envStr;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSaleVersion(String saleVersion) {
        this.saleVersion = saleVersion;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setEmulatePath(String emulatePath) {
        this.emulatePath = emulatePath;
    }

    public void setMockDeviceIp(String mockDeviceIp) {
        this.mockDeviceIp = mockDeviceIp;
    }

    /**
     * No range check is made: 0, negative or out-of-range ports are stored as given and returned
     * by getDevicePort.
     */
    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    /**
     * Writes the isMock field that the isMock() getter reads; the setter name drops the "is"
     * prefix.
     */
    public void setMock(boolean mock) {
        isMock = mock;
    }

    /**
     * Leaves every String field null, devicePort at its initializer value 1374 and isMock false.
     * Only this constructor keeps the 1374 default, because the other paths assign devicePort
     * explicitly.
     */
    public BaseAppContext() {

    }

    /**
     * Parameter order matches field declaration order, and the class-level Lombok builder relies
     * on that order when it calls this constructor. Reordering fields or parameters could silently
     * swap same-typed String values. A builder that never sets devicePort passes 0 here, because
     * the field has no Builder.Default.
     */
    public BaseAppContext(String enterpriseId, String envStr, String deviceId, String appId, String version, String versionCode, String appVersion, String kryShopId, String appName, String brandId, String shopId, String shopName, String brandName, String saleVersion, String deviceMode, String emulatePath, String mockDeviceIp, int devicePort, boolean isMock) {
        this.enterpriseId = enterpriseId;
        this.envStr = envStr;
        this.deviceId = deviceId;
        this.appId = appId;
        this.version = version;
        this.versionCode = versionCode;
        this.appVersion = appVersion;
        this.kryShopId = kryShopId;
        this.appName = appName;
        this.brandId = brandId;
        this.shopId = shopId;
        this.shopName = shopName;
        this.brandName = brandName;
        this.saleVersion = saleVersion;
        this.deviceMode = deviceMode;
        this.emulatePath = emulatePath;
        this.mockDeviceIp = mockDeviceIp;
        this.devicePort = devicePort;
        this.isMock = isMock;
    }
}
