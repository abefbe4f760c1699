/*
 * Save request wrapping one TakeoutShopSysSettingDTO, with plain accessors and a hand-written
 * toString that also prints two inherited fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TakeoutShopSysSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SaveTakeoutShopSysSettingRequest extends BaseRequest {

    private TakeoutShopSysSettingDTO setting;

    @Override
    public String toString() {
        // Reads requestId and extInfo straight from BaseRequest, so those fields must stay visible
        // to subclasses; the setting is printed through its own toString.
        return "SaveTakeoutShopSettingRequest{" +
                "setting=" + setting +
                ", requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                '}';
    }

    public TakeoutShopSysSettingDTO getSetting() {
        return setting;
    }

    public void setSetting(TakeoutShopSysSettingDTO setting) {
        this.setting = setting;
    }
}
