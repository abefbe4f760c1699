/*
 * Groups the auto-accept switch for self-service takeout with its nested print settings. Both
 * fields are null until they are set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.ToString;

@ToString(callSuper = true)
public class SelfTakeOutAcceptOrderSettingDTO {

    /**
     * 是否自动接单
     */
    private Boolean autoAccept;

    /**
     * 自助打印详细配置
     */
    private SelfCateringPrintSettingDTO printSettingDTO;

    public Boolean getAutoAccept() {
        return autoAccept;
    }

    /**
     * Returns the stored reference itself. Changes made through it therefore also change this
     * object's print settings.
     */
    public SelfCateringPrintSettingDTO getPrintSettingDTO() {
        return printSettingDTO;
    }

    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public void setPrintSettingDTO(SelfCateringPrintSettingDTO printSettingDTO) {
        this.printSettingDTO = printSettingDTO;
    }
}
