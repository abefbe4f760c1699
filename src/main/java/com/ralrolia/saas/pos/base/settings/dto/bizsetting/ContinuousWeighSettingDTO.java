/*
 * Adds one on/off flag to the inherited setting fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

public class ContinuousWeighSettingDTO extends BaseBizSettingDTO {

    // 连续称重开关
    private Boolean continuousWeighSwitch = false;

    public Boolean getContinuousWeighSwitch() {
        return continuousWeighSwitch;
    }

    public void setContinuousWeighSwitch(Boolean continuousWeighSwitch) {
        this.continuousWeighSwitch = continuousWeighSwitch;
    }
}
