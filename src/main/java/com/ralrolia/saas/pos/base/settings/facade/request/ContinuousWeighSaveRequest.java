/*
 * Saves the continuous-weighing switch as a single Boolean. It starts as false, but the setter can
 * still store null.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ContinuousWeighSaveRequest extends BaseRequest {
    /**
     * 连续秤重
     */
    private Boolean continuousWeighSwitch = false;

    public Boolean getContinuousWeighSwitch() {
        return continuousWeighSwitch;
    }

    public void setContinuousWeighSwitch(Boolean continuousWeighSwitch) {
        this.continuousWeighSwitch = continuousWeighSwitch;
    }
}
