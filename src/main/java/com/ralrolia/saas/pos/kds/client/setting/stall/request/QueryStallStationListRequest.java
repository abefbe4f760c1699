/*
 * Paged request for stalls tied to a station, carrying a station id and a station type string on
 * top of the paging fields of BaseBohPageRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;

public class QueryStallStationListRequest extends BaseBohPageRequest {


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

    @Override
    public String toString() {
        // Prints the paging and base fields via super.toString() before the two station fields;
        // unset ones print as null.
        return "QueryStallStationListRequest(super=" + super.toString() + ", stationId=" + getStationId()
                + ", stationType=" + getStationType() + ")";
    }
}
