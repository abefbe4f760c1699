/*
 * Request body for fetching several booking orders at once by their booking order numbers, on top
 * of the shared BaseRequest.
 */
package com.ralrolia.saas.pos.business.booking.offline.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description: 批量查询订单 
 */
public class BookingOrderBatchGetRequest extends BaseRequest{

    /**
     * 预订单单号
     */
    private List<String> bookingOrderNos;

    public List<String> getBookingOrderNos() {
        return bookingOrderNos;
    }

    public void setBookingOrderNos(List<String> bookingOrderNos) {
        this.bookingOrderNos = bookingOrderNos;
    }

    @Override
    public String toString() {
        // Prints only the order number list and does not append super.toString(), so inherited
        // BaseRequest fields are left out of this text.
        return "BookingOrderBatchGetRequest{" +
                "bookingOrderNos=" + bookingOrderNos +
                '}';
    }
}
