/*
 * Request holding only a list of booking order numbers, with a hand-written getter and setter. It
 * defines no equals, hashCode or toString of its own.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class QueryOrderByBookingNosRequest extends BaseRequest {

    private List<String> bookingOrderNoList;

    public List<String> getBookingOrderNoList() {
        return bookingOrderNoList;
    }

    public void setBookingOrderNoList(List<String> bookingOrderNoList) {
        this.bookingOrderNoList = bookingOrderNoList;
    }


}
