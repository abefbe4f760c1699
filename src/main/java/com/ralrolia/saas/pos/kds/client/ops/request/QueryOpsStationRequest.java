/*
 * Station query request adding a station id and a station type string to the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryOpsStationRequest extends BaseRequest {
    /**
     * Boxed Long, so an unset station id stays null rather than 0.
     */
    private Long stationId;
    private String stationType;

    public Long getStationId() {
        return stationId;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }
}
