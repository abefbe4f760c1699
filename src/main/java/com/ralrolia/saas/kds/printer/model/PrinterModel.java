/*
 * Describes one printer target: an identifier and name, numeric kind, brand and device-type codes,
 * a network address and port, and the paper width and height. It only holds values. The setters
 * accept null for every field, and the getters return whatever was stored. equals, hashCode and
 * toString cover all nine fields, so QueueTaskModel's comparison of tasks also depends on every
 * one of these values.
 */
package com.ralrolia.saas.kds.printer.model;

import lombok.Data;

/**
 * 打印机
 **/
@Data
public class PrinterModel {

    // 打印机ID
    private String printerId;

    // 打印机名称
    private String printerName;

    // 打印类型
    private Integer printerKind;

    // 设备品牌ID
    private Integer deviceBrandId;

    // 打印机地址
    private String address;

    // 设备类型
    private Integer deviceType;

    // 端口
    private Integer port;

    // 纸张宽度
    private Integer paperWidth;

    // 纸张高度
    private Integer paperHeight;

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    /**
     * Returned as a nullable Integer; any numeric meaning of the kind is left to callers.
     */
    public Integer getPrinterKind() {
        return printerKind;
    }

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public String getAddress() {
        return address;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    /**
     * Null when no port was set, so a caller that unboxes the result to int gets a
     * NullPointerException.
     */
    public Integer getPort() {
        return port;
    }

    /**
     * Width and height carry no unit in this class; both are plain Integers and may be null.
     */
    public Integer getPaperWidth() {
        return paperWidth;
    }

    public Integer getPaperHeight() {
        return paperHeight;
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

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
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

    /**
     * Two printers are equal only when all nine fields match pair by pair, with null matching only
     * null. For example, two models that differ only in printerName are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterModel)) return false;
        final PrinterModel other = (PrinterModel) o;
        // Lets the other object refuse this one, so a subclass that narrows canEqual keeps
        // equality symmetric with plain PrinterModel instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$printerId = this.getPrinterId(), other$printerId = other.getPrinterId();
        if (this$printerId == null ? other$printerId != null : !this$printerId.equals(other$printerId)) return false;
        final Object this$printerName = this.getPrinterName(), other$printerName = other.getPrinterName();
        if (this$printerName == null ? other$printerName != null : !this$printerName.equals(other$printerName))
            return false;
        final Object this$printerKind = this.getPrinterKind(), other$printerKind = other.getPrinterKind();
        if (this$printerKind == null ? other$printerKind != null : !this$printerKind.equals(other$printerKind))
            return false;
        final Object this$deviceBrandId = this.getDeviceBrandId(), other$deviceBrandId = other.getDeviceBrandId();
        if (this$deviceBrandId == null ? other$deviceBrandId != null : !this$deviceBrandId.equals(other$deviceBrandId))
            return false;
        final Object this$address = this.getAddress(), other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$deviceType = this.getDeviceType(), other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
            return false;
        final Object this$port = this.getPort(), other$port = other.getPort();
        if (this$port == null ? other$port != null : !this$port.equals(other$port)) return false;
        final Object this$paperWidth = this.getPaperWidth(), other$paperWidth = other.getPaperWidth();
        if (this$paperWidth == null ? other$paperWidth != null : !this$paperWidth.equals(other$paperWidth))
            return false;
        final Object this$paperHeight = this.getPaperHeight(), other$paperHeight = other.getPaperHeight();
        if (this$paperHeight == null ? other$paperHeight != null : !this$paperHeight.equals(other$paperHeight))
            return false;
        return true;
    }

    /**
     * Passes for a PrinterModel or any subclass instance; equals calls it on the other object
     * rather than on this one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PrinterModel;
    }

    /**
     * Each field is folded in as result * 59 + hash, with 43 for null. For an empty model, result
     * starts at 1, becomes 102 after printerId, 6061 after printerName and 357642 after
     * printerKind, and it keeps growing until the int arithmetic wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $printerId = this.getPrinterId();
        result = result * PRIME + ($printerId == null ? 43 : $printerId.hashCode());
        final Object $printerName = this.getPrinterName();
        result = result * PRIME + ($printerName == null ? 43 : $printerName.hashCode());
        final Object $printerKind = this.getPrinterKind();
        result = result * PRIME + ($printerKind == null ? 43 : $printerKind.hashCode());
        final Object $deviceBrandId = this.getDeviceBrandId();
        result = result * PRIME + ($deviceBrandId == null ? 43 : $deviceBrandId.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        final Object $port = this.getPort();
        result = result * PRIME + ($port == null ? 43 : $port.hashCode());
        final Object $paperWidth = this.getPaperWidth();
        result = result * PRIME + ($paperWidth == null ? 43 : $paperWidth.hashCode());
        final Object $paperHeight = this.getPaperHeight();
        result = result * PRIME + ($paperHeight == null ? 43 : $paperHeight.hashCode());
        return result;
    }

    /**
     * Prints every field, address and port included, as name=value pairs, and shows unset fields
     * as null.
     */
    @Override
    public String toString() {
        return "PrinterModel(printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", printerKind=" + this.getPrinterKind() + ", deviceBrandId=" + this.getDeviceBrandId() + ", address=" + this.getAddress() + ", deviceType=" + this.getDeviceType() + ", port=" + this.getPort() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ")";
    }
}
