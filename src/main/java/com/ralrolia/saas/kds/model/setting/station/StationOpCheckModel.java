/*
 * Bundles brand and shop identifiers, one station and the operation type being checked; unlike its
 * siblings it does not extend BaseModel.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.base.enums.StationOperateEnum;
import lombok.Data;

@Data
public class StationOpCheckModel {
    private String brandId;
    private String shopId;
    private KdsStationModel kdsStationModel;
    private StationOperateEnum operateType;
}
