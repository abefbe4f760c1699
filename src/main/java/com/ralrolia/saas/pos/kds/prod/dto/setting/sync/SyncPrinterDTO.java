/*
 * Describes one printer for sync on top of the shared base fields: its name, kind and device type
 * codes, a network address and port, paper width and height, and the device brand's id and name.
 * Every value is stored as given, with no range or format check.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.ToString;

@ToString(callSuper = true)
public class SyncPrinterDTO extends SyncBaseDTO {

    private String printerName;
    /**
     * The kind and device type are bare Integer codes whose meanings are not defined here; null
     * stands for unset.
     */
    private Integer printerKind;
    private Integer deviceType;
    /**
     * Address is free text and port is boxed, so neither is parsed nor range-checked, and a null
     * port stays null.
     */
    private String address;
    private Integer port;
    private Integer paperWidth;
    private Integer paperHeight;
    /**
     * deviceBrandId is an Integer, separate from the inherited String brandId, so the two are not
     * interchangeable.
     */
    private Integer deviceBrandId;
    private String deviceBrandName;

    public String getPrinterName() {
        return printerName;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public String getAddress() {
        return address;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getPaperWidth() {
        return paperWidth;
    }

    public Integer getPaperHeight() {
        return paperHeight;
    }

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public String getDeviceBrandName() {
        return deviceBrandName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setPaperWidth(Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    public void setPaperHeight(Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public void setDeviceBrandName(String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
    }

    public SyncPrinterDTO() {
        super();
    }
}
