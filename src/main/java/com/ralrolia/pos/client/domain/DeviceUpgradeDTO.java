/*
 * Holds one device's upgrade record: shop and brand identifiers in two forms (saasShopId/shopId,
 * saasBrandId/brandId), device details and network addresses, version numbers before, at and after
 * an upgrade, download and install timestamps, and whether the device may be upgraded and why not.
 * Unlike the Lombok-annotated DTOs beside it, every accessor is written by hand and only reads or
 * writes its field, so no value is validated, converted or checked against another. The object
 * keeps no invariant across fields, and callers fill whichever fields apply. equals and hashCode
 * are not overridden, so two instances are equal only when they are the same object.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Mutable bean with only the implicit no-argument constructor; a fresh instance has every
 * reference field null and canUpgradeFlag true.
 */
public class DeviceUpgradeDTO {

    /**
     * saas店铺标识，只有数据库查询的时候，
     */
    private Long saasShopId;
    /**
     * 高德店铺id
     */
    private String shopId;
    /**
     * saas品牌标识，只有数据库查询的时候，
     */
    private String saasBrandId;
    /**
     * 高德品牌id
     */
    private String brandId;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 设备号
     */
    private String deviceId;
    /**
     * 在线情况
     */
    private String onlineState;
    /**
     * 上次终端绑定时间
     */
    private String lastBindTime;
    /**
     * 上次在线时间
     */
    private Date lastOnlineTime;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 设备型号标识
     */
    private String deviceModelCode;
    /**
     * IPV4
     */
    private String ipv4;
    /**
     * IPV6
     */
    private String ipv6;
    /**
     * 设备类型名称
     */
    private String deviceTypeName;
    /**
     * 设备类型编码
     */
    private Integer deviceTypeNumber;

    /**
     * osType has no field comment; like the other strings it is stored exactly as given, with no
     * set of allowed values checked here.
     */
    private String osType;
    /**
     * 升级前版本
     */
    private String oldStrVersion;
    /**
     * 升级前版本
     */
    private String oldIntVersion;

    /**
     * 升级包版本
     */
    private String newStrVersion;

    /**
     * All version numbers are kept as String, the Int ones included, so comparing them as numbers
     * needs parsing first; compared as strings, "10" sorts before "9".
     */
    private String currentStrVersion;

    /**
     * currentIntVersion pairs with currentStrVersion the same way oldIntVersion pairs with
     * oldStrVersion, and nothing here keeps the two in step.
     */
    private String currentIntVersion;

    /**
     * 升级包版本
     */
    private String newIntVersion;

    /**
     * Launcher versions follow the same Str and Int String pair pattern as the device versions and
     * are set independently of them.
     */
    private String currentLauncherStrVersion;

    private String currentLauncherIntVersion;

    /**
     * 下载开始时间
     */
    private Date downloadStartTime;
    /**
     * 下载结束时间
     */
    private Date downloadCompletionTime;
    /**
     * 安装开始时间
     */
    private Date installStartTime;
    /**
     * 安装结束时间
     */
    private Date installCompletionTime;
    /**
     * 0-整包升级
     * 1-差分包升级
     */
    private Byte mode;
    /**
     * 升级的唯一ID
     */
    private String publishId;
    /**
     * 升级失败的信息
     */
    private String errorDescription;
    /**
     *  外部传入的deviceId
     */
    private String outDeviceId;
    /**
     * sn
     */
    private String sn;
    /**
     * 更新状态
     */
    private String upgradeStatus;
    /**
     * 是否可以升级
     */
    private boolean canUpgradeFlag = true;

    /**
     * 不可升级原因
     */
    private String notUpgradeReason;
    /**
     * 生产厂家ID
     */
    private String manufacturerId;
    /**
     * 不升级的详细信息
     */
    private String notUpgradeDetailReason;


    /**
     * saasShopId is a Long while shopId is a String, so the two identifiers cannot be copied into
     * each other without conversion.
     */
    public Long getSaasShopId() {
        return saasShopId;
    }

    public void setSaasShopId(Long saasShopId) {
        this.saasShopId = saasShopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }



    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    /**
     * lastBindTime is held as a String, unlike lastOnlineTime, which is a Date; no parsing or
     * formatting happens in these accessors.
     */
    public String getLastBindTime() {
        return lastBindTime;
    }

    public void setLastBindTime(String lastBindTime) {
        this.lastBindTime = lastBindTime;
    }

    /**
     * The Date is stored and returned by reference, so calling setTime on the returned object also
     * changes the value held in this DTO.
     */
    public Date getLastOnlineTime() {
        return lastOnlineTime;
    }

    public void setLastOnlineTime(Date lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModelCode() {
        return deviceModelCode;
    }

    public void setDeviceModelCode(String deviceModelCode) {
        this.deviceModelCode = deviceModelCode;
    }

    public String getIpv4() {
        return ipv4;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public String getIpv6() {
        return ipv6;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * deviceTypeNumber is a boxed Integer that may be null; assigning the result to an int unboxes
     * it and throws NullPointerException when it is null.
     */
    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getOldStrVersion() {
        return oldStrVersion;
    }

    public void setOldStrVersion(String oldStrVersion) {
        this.oldStrVersion = oldStrVersion;
    }

    public String getOldIntVersion() {
        return oldIntVersion;
    }

    public void setOldIntVersion(String oldIntVersion) {
        this.oldIntVersion = oldIntVersion;
    }

    public String getNewStrVersion() {
        return newStrVersion;
    }

    public void setNewStrVersion(String newStrVersion) {
        this.newStrVersion = newStrVersion;
    }

    /**
     * newIntVersion is declared after the current* pair but belongs with newStrVersion; setting
     * one of them leaves the other unchanged.
     */
    public String getNewIntVersion() {
        return newIntVersion;
    }

    public void setNewIntVersion(String newIntVersion) {
        this.newIntVersion = newIntVersion;
    }

    /**
     * None of the four timestamps is checked against another, so a completion time may be null or
     * earlier than its start time.
     */
    public Date getDownloadStartTime() {
        return downloadStartTime;
    }

    public void setDownloadStartTime(Date downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    public Date getDownloadCompletionTime() {
        return downloadCompletionTime;
    }

    public void setDownloadCompletionTime(Date downloadCompletionTime) {
        this.downloadCompletionTime = downloadCompletionTime;
    }

    public Date getInstallStartTime() {
        return installStartTime;
    }

    public void setInstallStartTime(Date installStartTime) {
        this.installStartTime = installStartTime;
    }

    public Date getInstallCompletionTime() {
        return installCompletionTime;
    }

    public void setInstallCompletionTime(Date installCompletionTime) {
        this.installCompletionTime = installCompletionTime;
    }

    /**
     * mode is a boxed Byte: the field comment lists 0 and 1, but any byte or null can be set, and
     * code that switches on getMode() must handle null before unboxing.
     */
    public Byte getMode() {
        return mode;
    }

    public void setMode(Byte mode) {
        this.mode = mode;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * errorDescription is free text with no length limit or format applied here.
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * outDeviceId is independent of deviceId; setting one never updates the other, so both must be
     * set when both are needed.
     */
    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * upgradeStatus is a plain String, so any value can be stored and comparisons must match its
     * exact spelling and case.
     */
    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getCurrentLauncherStrVersion() {
        return currentLauncherStrVersion;
    }

    public void setCurrentLauncherStrVersion(String currentLauncherStrVersion) {
        this.currentLauncherStrVersion = currentLauncherStrVersion;
    }

    public String getCurrentLauncherIntVersion() {
        return currentLauncherIntVersion;
    }

    public void setCurrentLauncherIntVersion(String currentLauncherIntVersion) {
        this.currentLauncherIntVersion = currentLauncherIntVersion;
    }

    public String getCurrentStrVersion() {
        return currentStrVersion;
    }

    public void setCurrentStrVersion(String currentStrVersion) {
        this.currentStrVersion = currentStrVersion;
    }

    public String getCurrentIntVersion() {
        return currentIntVersion;
    }

    public void setCurrentIntVersion(String currentIntVersion) {
        this.currentIntVersion = currentIntVersion;
    }

    /**
     * Returns the primitive flag, which starts true and only becomes false through
     * setCanUpgradeFlag(false); it can never be null.
     */
    public boolean getCanUpgradeFlag() {
        return canUpgradeFlag;
    }

    /**
     * Setting the flag does not set or clear notUpgradeReason or notUpgradeDetailReason, so a
     * false flag may have no reason and a reason may remain after the flag is set back to true.
     */
    public void setCanUpgradeFlag(boolean canUpgradeFlag) {
        this.canUpgradeFlag = canUpgradeFlag;
    }

    /**
     * notUpgradeReason and notUpgradeDetailReason are stored separately; setting either leaves the
     * other and canUpgradeFlag unchanged.
     */
    public String getNotUpgradeReason() {
        return notUpgradeReason;
    }

    public void setNotUpgradeReason(String notUpgradeReason) {
        this.notUpgradeReason = notUpgradeReason;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getNotUpgradeDetailReason() {
        return notUpgradeDetailReason;
    }

    public void setNotUpgradeDetailReason(String notUpgradeDetailReason) {
        this.notUpgradeDetailReason = notUpgradeDetailReason;
    }

    /**
     * Every field is listed by hand, so a new field stays out of the output until it is appended
     * here. With ToStringBuilder's default style the result looks like
     * com.ralrolia.pos.client.domain.DeviceUpgradeDTO@1b6d3586[saasShopId=12,shopId=<null>,...], with
     * null fields printed as <null>. The sn, ipv4, ipv6 and errorDescription values appear in it
     * too.
     */
    @Override
    public String toString() {
        // Fields are appended in declaration order, so currentStrVersion and currentIntVersion
        // print between newStrVersion and newIntVersion. Dates print through Date.toString, and
        // canUpgradeFlag always prints as true or false because it is primitive and never null.
        return new ToStringBuilder(this)
                .append("saasShopId", saasShopId)
                .append("shopId", shopId)
                .append("saasBrandId", saasBrandId)
                .append("brandId", brandId)
                .append("shopName", shopName)
                .append("deviceId", deviceId)
                .append("onlineState", onlineState)
                .append("lastBindTime", lastBindTime)
                .append("lastOnlineTime", lastOnlineTime)
                .append("deviceName", deviceName)
                .append("deviceModelCode", deviceModelCode)
                .append("ipv4", ipv4)
                .append("ipv6", ipv6)
                .append("deviceTypeName", deviceTypeName)
                .append("deviceTypeNumber", deviceTypeNumber)
                .append("osType", osType)
                .append("oldStrVersion", oldStrVersion)
                .append("oldIntVersion", oldIntVersion)
                .append("newStrVersion", newStrVersion)
                .append("currentStrVersion", currentStrVersion)
                .append("currentIntVersion", currentIntVersion)
                .append("newIntVersion", newIntVersion)
                .append("currentLauncherStrVersion", currentLauncherStrVersion)
                .append("currentLauncherIntVersion", currentLauncherIntVersion)
                .append("downloadStartTime", downloadStartTime)
                .append("downloadCompletionTime", downloadCompletionTime)
                .append("installStartTime", installStartTime)
                .append("installCompletionTime", installCompletionTime)
                .append("mode", mode)
                .append("publishId", publishId)
                .append("errorDescription", errorDescription)
                .append("outDeviceId", outDeviceId)
                .append("sn", sn)
                .append("upgradeStatus", upgradeStatus)
                .append("canUpgradeFlag", canUpgradeFlag)
                .append("notUpgradeReason", notUpgradeReason)
                .append("manufacturerId", manufacturerId)
                .append("notUpgradeDetailReason", notUpgradeDetailReason)
                .toString();
    }
}
