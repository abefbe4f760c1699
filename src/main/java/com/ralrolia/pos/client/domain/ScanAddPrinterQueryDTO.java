/*
 * Mutable holder for a scanned printer's details, with one private field per value and a plain
 * getter and setter pair. It does no validation, parsing or defaulting, so each field stays null
 * until its setter is called. Numeric and flag fields use Integer and Boolean wrappers, which
 * keeps an absent value distinct from zero or false.
 */
package com.ralrolia.pos.client.domain;

/**
 * 小票打印机扫码的返回
 */
public class ScanAddPrinterQueryDTO {

    /**
     * 设备序列号
     */
    private String sn;
    /**
     * 打印类别
     */
    private Integer printerKind;
    /**
     * 设备类型
     */
    private Integer deviceType;
    /**
     * 设备型号
     */
    private Integer deviceModel;
    /**
     * 设备型号名称
     */
    private String deviceModelName;
    /**
     * 设备厂商Id
     */
    private Integer deviceBrandId;
    /**
     * 设备厂商名称
     */
    private String deviceBrandName;

    /**
     * 打印机地址
     */
    private String address;

    /**
     * 支持的纸联
     */
    private String supportPapers;

    /**
     * 网关地址
     */
    private String gatewayAddress;
    /**
     * 子网掩码地址，如255.255.255.0
     */
    private String netmaskAddress;

    /**
     * 是否支持票据自动分联
     */
    private Boolean supportRing;

    /**
     * 是否支持自动补打
     */
    private Boolean supportAutoReprint;

    /**
     * 默认纸联
     */
    private String defaultPapers;

    /**
     * Each getter returns the stored reference as is, and each setter overwrites it, null
     * included, without checks.
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * The Integer codes for kind, type, model and brand are stored unchecked, and unboxing an
     * unset one into an int throws NullPointerException.
     */
    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public String getDeviceBrandName() {
        return deviceBrandName;
    }

    public void setDeviceBrandName(String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Paper values are kept as raw strings, and nothing here splits them or checks defaultPapers
     * against supportPapers.
     */
    public String getSupportPapers() {
        return supportPapers;
    }

    public void setSupportPapers(String supportPapers) {
        this.supportPapers = supportPapers;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    /**
     * The netmask is stored as text exactly as set, and nothing checks it against the dotted form
     * shown in its field comment.
     */
    public String getNetmaskAddress() {
        return netmaskAddress;
    }

    public void setNetmaskAddress(String netmaskAddress) {
        this.netmaskAddress = netmaskAddress;
    }

    /**
     * Returns null when never set, so a caller assigning it to a boolean or testing it directly
     * must check for null first.
     */
    public Boolean getSupportRing() {
        return supportRing;
    }

    public void setSupportRing(Boolean supportRing) {
        this.supportRing = supportRing;
    }

    public Boolean getSupportAutoReprint() {
        return supportAutoReprint;
    }

    public void setSupportAutoReprint(Boolean supportAutoReprint) {
        this.supportAutoReprint = supportAutoReprint;
    }

    public String getDefaultPapers() {
        return defaultPapers;
    }

    public void setDefaultPapers(String defaultPapers) {
        this.defaultPapers = defaultPapers;
    }
}
