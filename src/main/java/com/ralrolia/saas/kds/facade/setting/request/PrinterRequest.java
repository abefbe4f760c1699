/*
 * Request body describing a printer: its ID, brand name, kind, connection type, address and paper
 * size, plus a cloud-print brand code. Every field is a nullable Integer or String, so a caller
 * may send only some of them; unlike the test-print request it carries no port.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class PrinterRequest extends BaseRequest {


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
     * 连接方式(0-以太网；1-USB；2-蓝牙)
     */
    private Integer deviceType;

    /**
     * ip地址
     */
    private String address;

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
     * Kind is an Integer code for kitchen printer versus label printer; the mapping of numbers to
     * kinds is not defined in this class.
     */
    public Integer getPrinterKind() {
        return printerKind;
    }

    /**
     * Returned as a boxed Integer, so null means the caller sent no connection type.
     */
    public Integer getDeviceType() {
        return deviceType;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Width and height are bare Integers with no unit or range check here.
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

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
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
