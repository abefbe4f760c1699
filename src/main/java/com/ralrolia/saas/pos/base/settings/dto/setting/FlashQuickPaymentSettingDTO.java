/*
 * Holds three quick-payment flags. getDefault returns a new instance that opens the cash drawer
 * after a quick cash payment, and leaves member-card quick payment and auto-settlement on the
 * square screen turned off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class FlashQuickPaymentSettingDTO {

    /**
     * （闪）快捷支付现金后启动钱箱
     */
    private Boolean quickPaymentFlashCash;

    /**
     * （闪）会员卡快捷支付
     */
    private Boolean memberCardFlashQuickPayment;

    /**
     * （闪）快付码自动结账广场大屏
     */
    private Boolean autoSettleAccountsOrderSquare;



    public static FlashQuickPaymentSettingDTO getDefault() {
        FlashQuickPaymentSettingDTO dto = new FlashQuickPaymentSettingDTO();
        dto.setQuickPaymentFlashCash(true);
        dto.setMemberCardFlashQuickPayment(false);
        dto.setAutoSettleAccountsOrderSquare(false);
        return dto;
    }
}
