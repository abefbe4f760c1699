/*
 * Request body for fetching one booking order by its booking order number, on top of the shared
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description: 查询订单 
 */
public class BookingOrderGetRequest extends BaseRequest{

    /**
     * 预订单单号
     */
    private String bookingOrderNo;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so the inherited BaseRequest fields
        // appear in the printed text as well.
        return "BookingOrderGetRequest{" +
                "bookingOrderNo='" + bookingOrderNo + '\'' +
                "} " + super.toString();
    }
}
