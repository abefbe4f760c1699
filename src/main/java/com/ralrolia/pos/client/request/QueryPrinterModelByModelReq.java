/*
 * Holds brand, model and printer kind as Integer codes for a printer-model lookup, with
 * hand-written getters and setters.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

/**
 * Without Lombok, this class adds no equals, hashCode or toString of its own.
 */
public class QueryPrinterModelByModelReq extends IotBaseRequest {


    /**
     * The fields are boxed Integers, so each is null until set and must be checked before
     * unboxing.
     */
    private Integer deviceBrandId;
    private Integer deviceModel;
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
