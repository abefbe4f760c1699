/*
 * Mutable holder for a mobile device's identifiers and keys: external brand, shop and employee
 * ids, an employee id, a device key, an app key and an os type, each a plain String with a getter
 * and setter. It inherits the device category field from BaseDeviceDTO. Nothing here sets that
 * field, so it stays null until a caller sets it.
 */
package com.ralrolia.pos.client.domain.nearcache;

public class KMobileDeviceDTO extends BaseDeviceDTO {
    private String outBrandId;
    private String outShopId;
    private String employeeId;
    private String outEmployeeId;
    private String deviceKey;
    private String appKey;
    private String osType;

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getOutEmployeeId() {
        return outEmployeeId;
    }

    public void setOutEmployeeId(String outEmployeeId) {
        this.outEmployeeId = outEmployeeId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
