/*
 * Wraps a list of KdsSettingsDTO rows so they can travel as one object.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import java.util.List;

public class SettingsListDTO {
    /**
     * Stays null until setSettingList is called.
     */
    private List<KdsSettingsDTO> settingList;

    public List<KdsSettingsDTO> getSettingList() {
        return settingList;
    }

    public void setSettingList(List<KdsSettingsDTO> settingList) {
        this.settingList = settingList;
    }

    @Override
    public String toString() {
        return "SettingsListDTO(super=" + super.toString() + ", settingList=" + getSettingList() + ")";
    }
}
