/*
 * Carries one print request for a takeout ticket: the print, ticket and order identifiers, the
 * ticket name, a copy count and a repeat flag. Each value is set and read through plain accessors,
 * on top of whatever BaseDTO contributes.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kms;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

public class KmsTakeoutDTO extends BaseDTO {
    private String printId;

    private String ticketId;

    private String ticketName;

    private String orderId;

    /**
     * Starts at 1, so an instance whose setter is never called asks for one copy. setCopies stores
     * any int unchecked, zero and negatives included.
     */
    private int copies = 1;

    private boolean repeatFlag  ;

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCopies() {
        return copies;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }
}
