/*
 * Pairs a station id with the id of a device to unbind from it, as one request.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * toString shows BaseRequest's output followed by both fields, and neither field is checked for
 * null.
 */
@ToString(callSuper = true)
public class UnBindStationRequest extends BaseRequest {

    private Long   stationId;

    private String unBindDeviceId;


    public Long getStationId() {
        return stationId;
    }

    public String getUnBindDeviceId() {
        return unBindDeviceId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setUnBindDeviceId(String unBindDeviceId) {
        this.unBindDeviceId = unBindDeviceId;
    }
}
