/*
 * Top level of a capacity tree: a stall with its stations, each a StationCapacityDTO that in turn
 * lists users.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class StallStationCapacityDTO {

    private Long stallId;
    private String stallName;
    private List<StationCapacityDTO> stationList;

}
