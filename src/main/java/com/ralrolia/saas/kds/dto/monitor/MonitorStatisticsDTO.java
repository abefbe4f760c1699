/*
 * Bundles order-level statistics with a per-stall list into one result object. Both fields are
 * kept by reference and start null. equals compares both fields null-safely after a canEqual
 * check, and hashCode combines them using 59 and 43.
 */
package com.ralrolia.saas.kds.dto.monitor;

import java.util.List;

public class MonitorStatisticsDTO {

    /** 订单统计 */
    private OrderStatisticsDTO orderStatistics;

    /** 档口统计 */
    private List<StallStatisticsDTO> stallStatistics;

    public OrderStatisticsDTO getOrderStatistics() {
        return orderStatistics;
    }

    public List<StallStatisticsDTO> getStallStatistics() {
        return stallStatistics;
    }

    public void setOrderStatistics(OrderStatisticsDTO orderStatistics) {
        this.orderStatistics = orderStatistics;
    }

    public void setStallStatistics(List<StallStatisticsDTO> stallStatistics) {
        this.stallStatistics = stallStatistics;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorStatisticsDTO)) return false;
        MonitorStatisticsDTO other = (MonitorStatisticsDTO)o;
        // Asking the other side keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        Object this$orderStatistics = getOrderStatistics(), other$orderStatistics = other.getOrderStatistics();
        // This comparison relies on OrderStatisticsDTO.equals. If that class keeps identity
        // equality, two separately built summaries with the same numbers are unequal here.
        if ((this$orderStatistics == null) ? (other$orderStatistics != null) : !this$orderStatistics.equals(other$orderStatistics)) return false;
        Object this$stallStatistics = getStallStatistics(), other$stallStatistics = other.getStallStatistics();
        // A null stall list and an empty one are unequal, and the same stalls listed in a
        // different order also make the objects unequal.
        return !((this$stallStatistics == null) ? (other$stallStatistics != null) : !this$stallStatistics.equals(other$stallStatistics));
    }

    protected boolean canEqual(Object other) {
        return other instanceof MonitorStatisticsDTO;
    }

    public int hashCode() {
        int PRIME = 59;
        // With both fields null: 1*59+43 = 102, then 102*59+43 = 6061; int overflow wraps
        // silently.
        int result = 1;
        Object $orderStatistics = getOrderStatistics();
        result = result * 59 + (($orderStatistics == null) ? 43 : $orderStatistics.hashCode());
        Object $stallStatistics = getStallStatistics();
        return result * 59 + (($stallStatistics == null) ? 43 : $stallStatistics.hashCode());
    }

    public String toString() {
        return "MonitorStatisticsDTO(orderStatistics=" + getOrderStatistics() + ", stallStatistics=" + getStallStatistics() + ")";
    }
}
