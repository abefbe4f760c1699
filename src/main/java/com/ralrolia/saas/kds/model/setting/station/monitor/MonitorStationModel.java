/*
 * Groups a monitor station's id and name with its voice warnings and stalls, and Lombok @Data
 * generates the accessors.
 */
package com.ralrolia.saas.kds.model.setting.station.monitor;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.StationStallModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import lombok.Data;

import java.util.List;

@Data
public class MonitorStationModel extends BaseModel {
    private Long stationId;
    private String stationName;
    /**
     * Each entry gives its own play count or its type's default through
     * getPlayTimesIfNullGetDefaultValue.
     */
    private List<VoiceWarnModel> voiceWarnList;
    private List<StationStallModel> stallList;
    //合单显示方式
    private String comboShowFlag;
}
