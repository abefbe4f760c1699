/*
 * Carries a monitor station's synced settings: the shared base fields, the station id and a list
 * of voice warnings, with none of the view, call or print options a kitchen station record has.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class SyncMonitorStationDTO extends SyncBaseDTO {

    private Long stationId;
    /**
     * Stored by reference, as given.
     */
    private List<VoiceWarnDTO> voiceWarnList;

    public Long getStationId() {
        return stationId;
    }

    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }

    public SyncMonitorStationDTO() {
        super();
    }
}
