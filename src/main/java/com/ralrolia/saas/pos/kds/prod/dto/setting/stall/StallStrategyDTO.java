/*
 * Holds one stall's fulfil strategy, its merge-dish flag and its station strategies; @Data adds
 * equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;
import lombok.Data;

import java.util.List;

@Data
public class StallStrategyDTO {

    private Long stallId;

    private String stallName;

    private String fulfillStrategy;

    private String mergeDishFlag;

    private List<StationStrategyDTO> stationStrategyList;

}
