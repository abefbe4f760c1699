/*
 * Carries one count of booking orders not yet arrived. The value is a boxed Integer, so it stays
 * null until set and toString then prints null.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

public class BookingOrderStatisticsDTO {

    /**
     * 未到店预留桌数量统计
     */
    private Integer unArrivalOrderCount;


    public Integer getUnArrivalOrderCount() {
        return unArrivalOrderCount;
    }

    public void setUnArrivalOrderCount(Integer unArrivalOrderCount) {
        this.unArrivalOrderCount = unArrivalOrderCount;
    }

    @Override
    public String toString() {
        return "BookingOrderStatisticsDTO{" +
                "unArrivalOrderCount=" + unArrivalOrderCount +
                '}';
    }
}
