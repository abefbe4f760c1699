/*
 * Wraps a StationDTO list; KdsSettingFacadeImpl.queryLocalStationList declares it as its result.
 */
package com.ralrolia.saas.kds.dto.setting.station;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import lombok.Data;

import java.util.List;

/**
 * 本地出餐点（后厨屏、监控屏）列表
 */
@Data
public class StationListDTO {

    private List<StationDTO> stationList;

}
