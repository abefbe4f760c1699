/*
 * Holds the recharge invoice switches for two kinds of card, plus a factory for the all-off
 * default.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 充值开票配置
 */
@Getter
@Setter
@ToString(callSuper = true)
public class MemberChargeInvoiceConfigDTO {
    /**
     * 顾客卡/电子卡充值开票
     */
    private Boolean memberCardInvoiceSwitch;

    /**
     * 实体卡充值开票
     */
    private Boolean entityCardInvoiceSwitch;


    /**
     * Returns a new object with both switches set to false rather than null, so callers can read
     * them without a null guard, and changing one result never affects another.
     */
    public static MemberChargeInvoiceConfigDTO getDefault() {
        MemberChargeInvoiceConfigDTO dto = new MemberChargeInvoiceConfigDTO();
        dto.setMemberCardInvoiceSwitch(false);
        dto.setEntityCardInvoiceSwitch(false);
        return dto;
    }
}
