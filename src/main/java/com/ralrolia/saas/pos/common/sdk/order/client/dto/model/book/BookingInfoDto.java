/*
 * Groups one booking order number with three lists of order numbers or identifiers. Getters and
 * setters hand over the same list objects they hold, so a caller that mutates a returned list
 * changes this object too.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.book;

import java.util.List;

public class BookingInfoDto {

    private String       bookingOrderNo;
    /**
     * The three lists are set independently. Nothing here requires them to have equal lengths or
     * matching positions.
     */
    private List<String> orderIds;
    private List<String> orderNos;
    private List<String> cloudOrderNos;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public List<String> getCloudOrderNos() {
        return cloudOrderNos;
    }

    public void setCloudOrderNos(List<String> cloudOrderNos) {
        this.cloudOrderNos = cloudOrderNos;
    }

    /**
     * Lists print through their own toString, so two ids print as orderIds=[a, b]. A null list
     * prints as null without quotes, while bookingOrderNo is quoted.
     */
    @Override
    public String toString() {
        return "BookingInfoDto{" + "bookingOrderNo='" + bookingOrderNo + '\'' + ", orderIds=" + orderIds
                + ", orderNos=" + orderNos + ", cloudOrderNos=" + cloudOrderNos + '}';
    }
}
