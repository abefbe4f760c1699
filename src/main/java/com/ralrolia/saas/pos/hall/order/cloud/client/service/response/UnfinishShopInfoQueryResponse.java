/*
 * Holds the count and total amount of a shop's unfinished orders, set and read through plain
 * accessors.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.math.BigDecimal;

/**
 * <p>
 * 未完成订单数和金额
 * </p>
 */
public class UnfinishShopInfoQueryResponse {
    /**
     * BigDecimal keeps money sums exact. Compare amounts with compareTo, because equals also
     * checks scale, so 1.0 and 1.00 differ.
     */
    private BigDecimal toBeCompletedAmount;
    private Long toBeCompletedCount;

    public BigDecimal getToBeCompletedAmount() {
        return toBeCompletedAmount;
    }

    public void setToBeCompletedAmount(BigDecimal toBeCompletedAmount) {
        this.toBeCompletedAmount = toBeCompletedAmount;
    }

    public Long getToBeCompletedCount() {
        return toBeCompletedCount;
    }

    public void setToBeCompletedCount(Long toBeCompletedCount) {
        this.toBeCompletedCount = toBeCompletedCount;
    }
}
