/*
 * Holds the list of saved temporary combos for a store. init produces a ready-to-use instance with
 * an empty list, whereas the plain constructor leaves the list null.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.ArrayList;
import java.util.List;

public class UsualTempDishSettingDTO {

    private List<UsualTempComboSettingDTO> usualTempComboList;

    /**
     * Returns an instance holding a new empty ArrayList, so callers can add combos straight away
     * without a null check.
     */
    public static UsualTempDishSettingDTO init() {
        UsualTempDishSettingDTO settingDTO = new UsualTempDishSettingDTO();
        settingDTO.setUsualTempComboList(new ArrayList<>());
        return settingDTO;
    }

    public List<UsualTempComboSettingDTO> getUsualTempComboList() {
        return usualTempComboList;
    }

    public void setUsualTempComboList(List<UsualTempComboSettingDTO> usualTempComboList) {
        this.usualTempComboList = usualTempComboList;
    }

    @Override
    public String toString() {
        return "UsualTempDishSettingDTO{" +
                "usualTempComboList=" + usualTempComboList +
                '}';
    }
}
