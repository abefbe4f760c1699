/*
 * Describes one printer for transfer: its source, identity and name, network address and port,
 * paper size and device brand, as plain mutable fields. Numeric settings use Integer rather than
 * int, so each may be null, and unboxing a null into an int throws a NullPointerException. The
 * class does no checking, leaving range and format rules to the code that builds or reads it.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

/**
 * PosKDS服务-->打印机信息
 */
public class PrinterDTO {
    /**
     * 打印机来源(KDS或者POS)
     */
    private String printerSource;
    /**
     * 打印机(ID)
     */
    private String printerId;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 打印机(类别)
     */
    private Integer printerKind;
    /**
     * 打印机(地址)
     */
    private String address;
    /**
     * 打印机(设备类型)
     */
    private Integer deviceType;
    /**
     * 打印机(端口)
     */
    private Integer port;
    /**
     * 打印机(宽度)
     */
    private Integer paperWidth;
    /**
     * 打印机(高度)
     */
    private Integer paperHeight;
    /**
     * 打印机(品牌)
     */
    private Integer deviceBrandId;

    /**
     * 打印机(品牌名称)
     */
    private String deviceBrandName;

    public String getPrinterSource() {
        return printerSource;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public String getAddress() {
        return address;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    /**
     * Returned boxed, so null is still possible, and no range check is applied.
     */
    public Integer getPort() {
        return port;
    }

    /**
     * This class sets no unit for width and height; both are stored as given, including zero or
     * negative values.
     */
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

    public void setPrinterSource(String printerSource) {
        this.printerSource = printerSource;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Stores any Integer, including null or values outside 0 to 65535, without validation.
     */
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

    /**
     * Prefixes Object's toString, the class name with the identity hash code, then lists every
     * getter's value in declaration order. Two printers with equal fields therefore still produce
     * different text.
     */
    public String toString() {
        return "PrinterDTO(super=" + super.toString() + ", printerSource=" + this.getPrinterSource() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", printerKind=" + this.getPrinterKind() + ", address=" + this.getAddress() + ", deviceType=" + this.getDeviceType() + ", port=" + this.getPort() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ", deviceBrandId=" + this.getDeviceBrandId() + ", deviceBrandName=" + this.getDeviceBrandName() + ")";
    }
}
