/*
 * Gathers a device's runtime snapshot: shop and device ids, position and address, installed apps
 * and the main app, running processes, printers, connection and network state, hardware details,
 * boot time, OS and business type, and an ack record. It is a mutable bean of seventeen private
 * fields with plain getters and setters. List and nested-object fields are stored and returned as
 * the very references passed in, so the caller and this object share them. equals and hashCode
 * cover all seventeen fields in one shared order. For lists they use List's element-wise rules,
 * and for nested objects those types' own equals and hashCode.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

/**
 * @action 设备的扩展补充信息
 **/
public class DeviceAddition {

    //设备所在的门店
    private Long shopId;

    //设备id
    private String deviceId;

    //设备的位置坐标
    private String location;

    //设备所在地址
    private String address;

    //当前安装的app列表
    private List<AppInfoDTO> appList;

    //当前设备的主控app
    private AppInfoDTO mainAppInfo;

    //当前运行的进程列表
    private List<ProcessInfoDTO> processList;

    //设备所安装的打印机列表
    private List<PrinterInfoDTO> printerList;

    //设备连接状态
    private String connectStatus;

    //设备硬件信息
    private DeviceHardwareDTO deviceHardware;

    //设备的启动时间
    private String bootTime;

    //设备网络类型
    private Integer netConnType;

    //SSID
    private String ssid;

    //SSID列表
    private List<String> ssidList;

    //设备的OS类型
    private String osType;

    //设备业务类型
    private String bizType;

    //ack信息
    private AckInfoDTO ackInfo;


    /**
     * Numeric shop id; equality uses Long.equals, so values decide, not object identity.
     */
    public Long getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The coordinates are kept as one unparsed string; nothing here checks their format.
     */
    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * equality and hash.
     */
    public List<AppInfoDTO> getAppList() {
        return appList;
    }

    public AppInfoDTO getMainAppInfo() {
        return mainAppInfo;
    }

    public List<ProcessInfoDTO> getProcessList() {
        return processList;
    }

    public List<PrinterInfoDTO> getPrinterList() {
        return printerList;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public DeviceHardwareDTO getDeviceHardware() {
        return deviceHardware;
    }

    /**
     * Kept as text, so equals compares it exactly and two spellings of the same moment are
     * unequal.
     */
    public String getBootTime() {
        return bootTime;
    }

    /**
     * Boxed Integer, so it may be null; equals compares the boxed values.
     */
    public Integer getNetConnType() {
        return netConnType;
    }

    public String getSsid() {
        return ssid;
    }

    public List<String> getSsidList() {
        return ssidList;
    }

    public String getOsType() {
        return osType;
    }

    public String getBizType() {
        return bizType;
    }

    public AckInfoDTO getAckInfo() {
        return ackInfo;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Keeps the caller's list reference. A null list and an empty list are different states:
     * equals treats them as unequal, and hashCode adds 43 for null but 1 for an empty list.
     */
    public void setAppList(List<AppInfoDTO> appList) {
        this.appList = appList;
    }

    public void setMainAppInfo(AppInfoDTO mainAppInfo) {
        this.mainAppInfo = mainAppInfo;
    }

    public void setProcessList(List<ProcessInfoDTO> processList) {
        this.processList = processList;
    }

    public void setPrinterList(List<PrinterInfoDTO> printerList) {
        this.printerList = printerList;
    }

    public void setConnectStatus(String connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setDeviceHardware(DeviceHardwareDTO deviceHardware) {
        this.deviceHardware = deviceHardware;
    }

    public void setBootTime(String bootTime) {
        this.bootTime = bootTime;
    }

    public void setNetConnType(Integer netConnType) {
        this.netConnType = netConnType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Same sharing rule as the other list setters: later edits to the passed list show up in this
     * object.
     */
    public void setSsidList(List<String> ssidList) {
        this.ssidList = ssidList;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setAckInfo(AckInfoDTO ackInfo) {
        this.ackInfo = ackInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceAddition)) return false;
        final DeviceAddition other = (DeviceAddition) o;
        // Delegating to the other object's canEqual lets a subclass refuse equality with this
        // class both ways, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        // The two numeric fields are checked first and the rest follow; the order only changes
        // which mismatch ends the check, not the result.
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$netConnType = this.getNetConnType();
        final Object other$netConnType = other.getNetConnType();
        if (this$netConnType == null ? other$netConnType != null : !this$netConnType.equals(other$netConnType))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$appList = this.getAppList();
        final Object other$appList = other.getAppList();
        // List.equals is order-sensitive and counts duplicates, so the same apps in a different
        // order make two snapshots unequal; the same holds for the process, printer and SSID
        // lists.
        if (this$appList == null ? other$appList != null : !this$appList.equals(other$appList)) return false;
        final Object this$mainAppInfo = this.getMainAppInfo();
        final Object other$mainAppInfo = other.getMainAppInfo();
        if (this$mainAppInfo == null ? other$mainAppInfo != null : !this$mainAppInfo.equals(other$mainAppInfo))
            return false;
        final Object this$processList = this.getProcessList();
        final Object other$processList = other.getProcessList();
        if (this$processList == null ? other$processList != null : !this$processList.equals(other$processList))
            return false;
        final Object this$printerList = this.getPrinterList();
        final Object other$printerList = other.getPrinterList();
        if (this$printerList == null ? other$printerList != null : !this$printerList.equals(other$printerList))
            return false;
        final Object this$connectStatus = this.getConnectStatus();
        final Object other$connectStatus = other.getConnectStatus();
        if (this$connectStatus == null ? other$connectStatus != null : !this$connectStatus.equals(other$connectStatus))
            return false;
        final Object this$deviceHardware = this.getDeviceHardware();
        final Object other$deviceHardware = other.getDeviceHardware();
        // Nested objects are compared with their own equals; if that type keeps Object's equals,
        // only the same instance matches.
        if (this$deviceHardware == null ? other$deviceHardware != null : !this$deviceHardware.equals(other$deviceHardware))
            return false;
        final Object this$bootTime = this.getBootTime();
        final Object other$bootTime = other.getBootTime();
        if (this$bootTime == null ? other$bootTime != null : !this$bootTime.equals(other$bootTime)) return false;
        final Object this$ssid = this.getSsid();
        final Object other$ssid = other.getSsid();
        if (this$ssid == null ? other$ssid != null : !this$ssid.equals(other$ssid)) return false;
        final Object this$ssidList = this.getSsidList();
        final Object other$ssidList = other.getSsidList();
        if (this$ssidList == null ? other$ssidList != null : !this$ssidList.equals(other$ssidList)) return false;
        final Object this$osType = this.getOsType();
        final Object other$osType = other.getOsType();
        if (this$osType == null ? other$osType != null : !this$osType.equals(other$osType)) return false;
        final Object this$bizType = this.getBizType();
        final Object other$bizType = other.getBizType();
        if (this$bizType == null ? other$bizType != null : !this$bizType.equals(other$bizType)) return false;
        final Object this$ackInfo = this.getAckInfo();
        final Object other$ackInfo = other.getAckInfo();
        // Reaching the end means every one of the seventeen fields matched under the null-safe
        // rule.
        if (this$ackInfo == null ? other$ackInfo != null : !this$ackInfo.equals(other$ackInfo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceAddition;
    }

    /**
     * Any field change, including an edit to a shared list, changes this value, so an instance
     * must not be mutated while it is a key in a hash-based map or set.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        // Same fold as equals' order: result = result * 59 + fieldHash, 43 for null. Example:
        // shopId 3 gives 1 * 59 + 3 = 62; a null netConnType then gives 62 * 59 + 43 = 3701. The
        // int wraps silently over seventeen steps.
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $netConnType = this.getNetConnType();
        result = result * PRIME + ($netConnType == null ? 43 : $netConnType.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $appList = this.getAppList();
        // List.hashCode folds each element's hash with 31, starting from 1, so an empty list
        // contributes 1 and a one-item list contributes 31 + that item's hash.
        result = result * PRIME + ($appList == null ? 43 : $appList.hashCode());
        final Object $mainAppInfo = this.getMainAppInfo();
        result = result * PRIME + ($mainAppInfo == null ? 43 : $mainAppInfo.hashCode());
        final Object $processList = this.getProcessList();
        result = result * PRIME + ($processList == null ? 43 : $processList.hashCode());
        final Object $printerList = this.getPrinterList();
        result = result * PRIME + ($printerList == null ? 43 : $printerList.hashCode());
        final Object $connectStatus = this.getConnectStatus();
        result = result * PRIME + ($connectStatus == null ? 43 : $connectStatus.hashCode());
        final Object $deviceHardware = this.getDeviceHardware();
        result = result * PRIME + ($deviceHardware == null ? 43 : $deviceHardware.hashCode());
        final Object $bootTime = this.getBootTime();
        result = result * PRIME + ($bootTime == null ? 43 : $bootTime.hashCode());
        final Object $ssid = this.getSsid();
        result = result * PRIME + ($ssid == null ? 43 : $ssid.hashCode());
        final Object $ssidList = this.getSsidList();
        result = result * PRIME + ($ssidList == null ? 43 : $ssidList.hashCode());
        final Object $osType = this.getOsType();
        result = result * PRIME + ($osType == null ? 43 : $osType.hashCode());
        final Object $bizType = this.getBizType();
        result = result * PRIME + ($bizType == null ? 43 : $bizType.hashCode());
        final Object $ackInfo = this.getAckInfo();
        result = result * PRIME + ($ackInfo == null ? 43 : $ackInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all seventeen fields in declaration order; lists and nested objects print through
        // their own toString, so the text grows with the number of apps, processes and printers.
        return "DeviceAddition(shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", location=" + this.getLocation() + ", address=" + this.getAddress() + ", appList=" + this.getAppList() + ", mainAppInfo=" + this.getMainAppInfo() + ", processList=" + this.getProcessList() + ", printerList=" + this.getPrinterList() + ", connectStatus=" + this.getConnectStatus() + ", deviceHardware=" + this.getDeviceHardware() + ", bootTime=" + this.getBootTime() + ", netConnType=" + this.getNetConnType() + ", ssid=" + this.getSsid() + ", ssidList=" + this.getSsidList() + ", osType=" + this.getOsType() + ", bizType=" + this.getBizType() + ", ackInfo=" + this.getAckInfo() + ")";
    }
}
