/*
 * Describes one stall in full, with its settings, its counts, and the dishes, tables and stations
 * attached to it, as a mutable Lombok bean.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class StallDTO {

    private Long id;

    private String stallName;

    private List<ConfigureDTO> orderSourceList;

    private String netDishFlag;

    private Integer sort;

    private String dishDimension;

    /**
     * dishTotalSize and dishSize, like tableSize and tableTotalSize below, are stored as given,
     * and nothing here computes them from the lists.
     */
    private Integer dishTotalSize;

    private Integer dishSize;

    private Integer tableSize;

    private Integer tableTotalSize;

    private String tableFilterFlag;

    private String fulfillStrategy;

    private String mergeDishFlag;

    private List<StallDishDTO> stallDishList;

    private List<StallTableDTO> stallTableList;

    private List<StationDTO> stationList;

    private String workMode;
}
