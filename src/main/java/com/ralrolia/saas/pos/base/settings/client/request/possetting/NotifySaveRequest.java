/*
 * Request saving one notification setting: a type, whether message and voice warnings are on, and
 * a list of simple config entries.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class NotifySaveRequest extends BaseRequest {

    private String type;

    /**
     * Primitive booleans default to false, so a warning that is never set reads as switched off
     * rather than unset.
     */
    private boolean messageWarn;

    private boolean voiceWarn;

    private List<SimpleConfigDTO> settingList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SimpleConfigDTO> getSettingList() {
        return settingList;
    }

    public void setSettingList(List<SimpleConfigDTO> settingList) {
        this.settingList = settingList;
    }

    public boolean isMessageWarn() {
        return messageWarn;
    }

    public void setMessageWarn(boolean messageWarn) {
        this.messageWarn = messageWarn;
    }

    public boolean isVoiceWarn() {
        return voiceWarn;
    }

    public void setVoiceWarn(boolean voiceWarn) {
        this.voiceWarn = voiceWarn;
    }
}
