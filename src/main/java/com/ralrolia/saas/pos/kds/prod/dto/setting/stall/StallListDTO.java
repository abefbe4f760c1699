/*
 * Summarises one stall with its order sources, stations, dish count and check status, using fewer
 * fields than StallDTO.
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
public class StallListDTO {

    private Long id;

    private String stallName;

    private List<ConfigureDTO> orderSourceList;

    private List<StationDTO> stationList;

    private String netDishFlag;

    private Integer sort;

    private String dishDimension;

    private Integer dishSize;

    /**
     * checkStatus is a String that appears only here and not in StallDTO.
     */
    private String checkStatus;

    private String workMode;
}
