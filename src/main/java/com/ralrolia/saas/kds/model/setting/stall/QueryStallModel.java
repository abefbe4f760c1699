/*
 * Holds a station id and StationTypeEnum as query input; both start null, with accessors generated
 * by Lombok.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import lombok.Data;

@Data
public class QueryStallModel extends BaseModel {


    private Long stationId;
    private StationTypeEnum stationType;

}
