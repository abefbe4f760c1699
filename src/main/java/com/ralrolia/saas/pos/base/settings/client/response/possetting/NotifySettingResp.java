/*
 * Response bean for one notification setting. It holds an id, a notification type string, two
 * boolean switches for message and voice warnings, and a list of SimpleConfigDTO setting items.
 * The accessors only store and return the field values, with no validation, and the list comes
 * back as the same reference that was set.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;

import java.util.List;

public class NotifySettingResp {
    private String id;
    /**
     * 通知类型
     */
    private String type;

    /**
     * 是否消息提醒
     */
    private boolean messageWarn;

    /**
     * 是否播放语音预警
     */
    private boolean voiceWarn;
    /**
     * 设置项列表
     */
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

    /**
     * Both warning flags are primitive booleans, so they read as false until set and can never be
     * null, unlike the other fields.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
