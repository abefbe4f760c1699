/*
 * Adds a booking order number to the base deposit e-ticket request, naming the booking order to
 * bind by.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketBindByBookingOrderRequest extends BaseLsDepositEticketRequest{
    private String bookingOrderNo;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }
}
