/*
 * Holds report settings for whether stored-value and credit payments count as business income;
 * getDefault builds one with both set to INCLUDE.
 */
package com.ralrolia.saas.pos.base.settings.dto.report;

import lombok.Data;

@Data
public class ReportBusiIncomeSettingDTO {

    public static ReportBusiIncomeSettingDTO getDefault(){
        ReportBusiIncomeSettingDTO dto = new ReportBusiIncomeSettingDTO();
        dto.setPayGroupMemberCard("INCLUDE");
        dto.setPayGroupCredit("INCLUDE");
        return dto;
    }


    // 储值支付是否转入营收
    private String payGroupMemberCard;
    // 挂账支付是否转入营收
    private String payGroupCredit;

}
