/*
 * Carries one business setting as a single string value plus the time it was last modified, on top
 * of the fields inherited from BaseBizSettingDTO.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Date;

public class CommonSettingDTO extends BaseBizSettingDTO {

    private String settingValue;

    private Date gmtModified;

    public String getSettingValue() {
        return settingValue;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Puts the parent's toString output under super=, so the inherited fields print before the
     * value and the time.
     */
    public String toString() {
        return "CommonSettingDTO(super=" + super.toString() + ", settingValue=" + this.getSettingValue() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
