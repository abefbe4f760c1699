/*
 * Holds one voice warning's type and play count, and falls back to a default looked up by type
 * when no count is set.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import lombok.Data;

@Data
public class VoiceWarnModel {

    private String type;

    private Integer playTimes;

    public Integer getPlayTimesIfNullGetDefaultValue(){
        // An explicit count, zero included, is returned as is; only null triggers the default
        // lookup.
        if (playTimes != null){
            return playTimes;
        }
        Integer defaultPlayTimes = VoiceWarnEnum.getDefaultPlayTimes(type);
        return defaultPlayTimes;
    }
}
