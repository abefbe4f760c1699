/*
 * Request that updates one printer's hardware settings: a required printer id, a model number and
 * the hardware parameters as a raw JSON string. The @NotBlank rule on printerId takes effect only
 * when bean validation is run on the request.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

/**
 * @description 更新打印机硬件配置
 */
public class UpdateDeviceHardwareRequest extends BaseRequest {

    /**
     * 打印机ID
     */
    @NotBlank
    private String printerId;

    /**
     * 打印机型号编号
     */
    private Integer modelCode;

    /**
     * 硬件参数json字符串
     */
    private String printHardwareDto;

    public String getPrinterId() {
        return this.printerId;
    }

    public Integer getModelCode() {
        return this.modelCode;
    }

    /**
     * This class does no parsing; the JSON text is passed through exactly as it was set.
     */
    public String getPrintHardwareDto() {
        return this.printHardwareDto;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setModelCode(Integer modelCode) {
        this.modelCode = modelCode;
    }

    public void setPrintHardwareDto(String printHardwareDto) {
        this.printHardwareDto = printHardwareDto;
    }

    @Override
    public String toString() {
        // Includes the base request's text and the full hardware JSON, so the output grows with
        // the parameter string.
        return "UpdateDeviceHardwareRequest(super=" + super.toString() + ", printerId=" + this.getPrinterId() + ", modelCode=" + this.getModelCode() + ", printHardwareDto=" + this.getPrintHardwareDto() + ")";
    }
}
