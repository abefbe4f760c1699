/*
 * Holds a business setting whose content sits in bigValue, next to a setting business id and a
 * modification time, on top of the fields inherited from BaseBizSettingDTO.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Date;

public class CommonSettingExtDTO extends BaseBizSettingDTO {

    private String settingBizId;

    private String bigValue;

    private Date gmtModified;

    public String getSettingBizId() {
        return settingBizId;
    }

    public String getBigValue() {
        return bigValue;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setSettingBizId(String settingBizId) {
        this.settingBizId = settingBizId;
    }

    public void setBigValue(String bigValue) {
        this.bigValue = bigValue;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Prints the inherited fields through super.toString() first, then the id, bigValue and the
     * time; bigValue is printed in full, so a long value makes a long string.
     */
    public String toString() {
        return "CommonSettingExtDTO(super=" + super.toString() + ", settingBizId=" + this.getSettingBizId() + ", bigValue=" + this.getBigValue() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
