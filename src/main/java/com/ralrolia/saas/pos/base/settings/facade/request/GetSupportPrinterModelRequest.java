/*
 * Asks which printer models are supported, either for every device type or for one type given by
 * deviceType.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GetSupportPrinterModelRequest extends BaseRequest {

    private Boolean queryAllDeviceTypes = true;

    /**
     * Declared without a modifier, so other code in the same package can read or write the field
     * directly, as well as through the accessors.
     */
    Integer deviceType;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getQueryAllDeviceTypes() {
        return queryAllDeviceTypes;
    }

    public void setQueryAllDeviceTypes(Boolean queryAllDeviceTypes) {
        this.queryAllDeviceTypes = queryAllDeviceTypes;
    }

    /**
     * Prints this class's two fields first and appends the base class text after the closing
     * brace.
     */
    @Override
    public String toString() {
        return "GetSupportPrinterModelRequest{" +
                "queryAllDeviceTypes=" + queryAllDeviceTypes +
                ", deviceType=" + deviceType +
                "} " + super.toString();
    }
}
