/*
 * Request body for a test print, with the same printer fields as the plain printer request plus a
 * port. Only the port has a default, 9100, so a fresh instance already targets that port while
 * every other field starts as null.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class PrinterTestRequest extends BaseRequest {


    /**
     * 设备id
     */
    private String printerId;


    /**
     * 设备品牌
     */
    private String printerName;

    /**
     * 打印机类型（厨打机，标签机）
     */
    private Integer printerKind;

    /**
     * ip地址
     */
    private String address;

    /**
     * Connection type code with no doc comment here; it matches the Integer field the printer
     * request documents as its connection method.
     */
    private Integer deviceType;

    /**
     * 端口
     */
    private Integer port = 9100;

    /**
     * 打印纸张宽度
     */
    private Integer paperWidth;


    /**
     * 打印纸张高度
     */
    private Integer paperHeight;

    /**
     * 在线云打印品牌:0.未知品牌;1.佳博
     */
    private Integer deviceBrandId;

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    /**
     * Printer kind is an Integer code; nothing in this class maps or validates it.
     */
    public Integer getPrinterKind() {
        return printerKind;
    }

    /**
     * Address is kept as a raw String, with no IP format check.
     */
    public String getAddress() {
        return address;
    }

    public Integer getDeviceType() {
        return deviceType;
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
     * Replaces the 9100 default outright; passing null leaves the port null rather than restoring
     * the default.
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
}
