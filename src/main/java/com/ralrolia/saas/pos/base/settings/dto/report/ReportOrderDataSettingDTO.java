/*
 * Wraps the business-income report setting; getDefault fills it from
 * ReportBusiIncomeSettingDTO.getDefault, so both payment groups start as INCLUDE.
 */
package com.ralrolia.saas.pos.base.settings.dto.report;

import lombok.Data;

@Data
public class ReportOrderDataSettingDTO {

    private ReportBusiIncomeSettingDTO busiIncomeSetting;

    public static ReportOrderDataSettingDTO getDefault(){
        ReportOrderDataSettingDTO dto = new ReportOrderDataSettingDTO();
        dto.setBusiIncomeSetting(ReportBusiIncomeSettingDTO.getDefault());
        return dto;
    }

}
