/*
 * Carries one device record bound to a kitchen station, with brand and shop scope, a status flag
 * and creation and modification times, as plain mutable fields with no checks; its only
 * constructor takes no arguments, so instances are filled through the setters.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.ToString;

/**
 * Because the class extends only Object, callSuper makes the Lombok-generated toString start with
 * Object's own class-name-and-hash text before the field list.
 */
@ToString(callSuper = true)
public class StationDeviceDTO {

    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;

    private String deviceId;
    private String statusFlag;
    /**
     * Both timestamps are held as unparsed text; nothing here checks or converts their format.
     */
    private String gmtCreate;
    private String gmtModified;

    public Long getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getDeviceId() {
        return deviceId;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public StationDeviceDTO() {
        super();
    }
}
