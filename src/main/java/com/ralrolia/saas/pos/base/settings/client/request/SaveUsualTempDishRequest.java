/*
 * Save request wrapping one UsualTempDishSettingDTO, exposed through plain accessors and printed
 * by a hand-written toString.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.UsualTempDishSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SaveUsualTempDishRequest extends BaseRequest {
    private UsualTempDishSettingDTO saveInfo;

    public UsualTempDishSettingDTO getSaveInfo() {
        return saveInfo;
    }

    public void setSaveInfo(UsualTempDishSettingDTO saveInfo) {
        this.saveInfo = saveInfo;
    }

    @Override
    public String toString() {
        // Prints this class's own field first, then appends the BaseRequest toString after a
        // space, so both parts show in one log line.
        return "SaveUsualTempDishRequest{" +
                "saveInfo=" + saveInfo +
                "} " + super.toString();
    }
}
