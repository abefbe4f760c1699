/*
 * Asks for a valid ticket outlet name for one ticket outlet type, given as an Integer that may be
 * null.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GetValidTicketOutletNameRequest extends BaseRequest {

    private Integer ticketOutletType;

    public Integer getTicketOutletType() {
        return ticketOutletType;
    }

    public void setTicketOutletType(Integer ticketOutletType) {
        this.ticketOutletType = ticketOutletType;
    }
}
