/*
 * Lombok @Data station entry (id, name, capacity) listed inside SaveStallStrategyModel.
 */
package com.ralrolia.saas.kds.model.setting;

import lombok.Data;

@Data
public class StationStrategyModel {

    private Long stationId;
    private String stationName;
    private Long capacity;
}
