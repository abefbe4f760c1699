/*
 * Pairs one table id with that table's booking orders whose guests have not arrived. It is a plain
 * bean with no logic beyond its accessors.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

import java.util.List;

public class BookedTableInfoDTO {
    /**
     * 台位ID
     */
    private String tableId;

    /**
     * 未到店订单
     */
    private List<BookingOrderDTO> unArrivalBookingOrders;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public List<BookingOrderDTO> getUnArrivalBookingOrders() {
        return unArrivalBookingOrders;
    }

    public void setUnArrivalBookingOrders(List<BookingOrderDTO> unArrivalBookingOrders) {
        this.unArrivalBookingOrders = unArrivalBookingOrders;
    }

    @Override
    public String toString() {
        // The list prints through each BookingOrderDTO's toString, so customer names and phone
        // numbers appear in this output.
        return "BookedTableInfoDTO{" +
                "tableId='" + tableId + '\'' +
                ", unArrivalBookingOrders=" + unArrivalBookingOrders +
                '}';
    }
}
