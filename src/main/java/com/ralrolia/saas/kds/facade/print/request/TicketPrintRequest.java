/*
 * Carries a ticket print request: a BaseRequest plus a ticket type string and a data string, both
 * unchecked and possibly null.
 */
package com.ralrolia.saas.kds.facade.print.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class TicketPrintRequest extends BaseRequest {

    private String ticketType;

    private String data;

    public String getTicketType() {
        return ticketType;
    }

    public String getData() {
        return data;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setData(String data) {
        this.data = data;
    }
}
