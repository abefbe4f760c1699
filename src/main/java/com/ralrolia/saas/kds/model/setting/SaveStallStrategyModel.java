/*
 * Lombok @Data payload for saving one stall: its id and name, two string-valued strategy settings,
 * and a list of per-station strategies.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class SaveStallStrategyModel extends BaseModel{

    private Long stallId;

    private String stallName;

    private String fulfillStrategy;

    private String mergeDishFlag;

    private List<StationStrategyModel> stationStrategyList;

}
