/*
 * Request body naming a station and the device ID to bind it to, plus a replace value held as a
 * plain String.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class BindStationRequest extends BaseRequest {

    private Long stationId;

    private String bindDeviceId;

    /**
     * Kept as a String, not a Boolean; this class applies no check to what it holds.
     */
    private String replace;

    public Long getStationId() {
        return stationId;
    }

    public String getBindDeviceId() {
        return bindDeviceId;
    }

    public String getReplace() {
        return replace;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setBindDeviceId(String bindDeviceId) {
        this.bindDeviceId = bindDeviceId;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }
}
