/*
 * Holds one stall assigned to a station: a record id plus stall id and name.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

@Data
public class StationStallModel {
    private Long id;
    private Long stallId;
    private String stallName;
}
