/*
 * Maps a device brand id, a device model and a printer kind, all Integer codes, to a printer
 * model. Each field is null until set, so a receiver must cope with any of them missing.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 根据设备型号换取打印机型号入参
 */
public class GetPrinterModelByDeviceModelRequest extends BaseRequest {
    /**
     * 设备品牌ID
     */
    private Integer deviceBrandId;
    /**
     * 设备型号
     */
    private Integer deviceModel;
    /**
     * 打印机类型
     */
    private Integer printerKind;

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public Integer getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }
}
