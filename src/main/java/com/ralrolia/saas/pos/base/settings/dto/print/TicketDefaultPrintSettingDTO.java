/*
 * Holds three flags for whether cash, cooking and customer tickets print by default.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

@Data
public class TicketDefaultPrintSettingDTO {

    private Boolean defaultPrintCashTicket;
    private Boolean defaultPrintCookingTicket;
    private Boolean defaultPrintCustomerTicket;

    /**
     * Returns a new instance with all three flags true, whereas a plain constructor leaves them
     * null.
     */
    public static TicketDefaultPrintSettingDTO getDefault() {
        TicketDefaultPrintSettingDTO setting = new TicketDefaultPrintSettingDTO();
        setting.setDefaultPrintCashTicket(true);
        setting.setDefaultPrintCookingTicket(true);
        setting.setDefaultPrintCustomerTicket(true);
        return setting;
    }
}
