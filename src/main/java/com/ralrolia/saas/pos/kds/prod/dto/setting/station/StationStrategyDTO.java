/*
 * Pairs a station's id and name with a capacity value in a plain mutable holder.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;

@Data
public class StationStrategyDTO {

    private Long stationId;
    private String stationName;
    private Long capacity;

    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public Long getCapacity() {
        return capacity;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    public StationStrategyDTO() {
        super();
    }
}
