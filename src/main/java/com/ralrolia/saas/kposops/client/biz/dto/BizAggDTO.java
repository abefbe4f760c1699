/*
 * Holds one aggregated row: a business count, an amount and an average, on top of the period, key
 * and percent fields inherited from PercentAggDTO, with toString including those inherited fields
 * through callSuper.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@ToString(callSuper = true)
public class BizAggDTO extends PercentAggDTO {
    /**
     * 营业额 or 订单数 or ...
     */
    private BigDecimal bizCount;

    /**
     *  营业额
     */
    private BigDecimal amount;
    /**
     * 平均营业额 or 平均订单量
     */
    private BigDecimal bizCountAvgAmount;

    /**
     * Comparison rows use the plain PercentAggDTO, so each carries a period, key and percentages
     * but no count, amount or average of its own, and the list is null until set.
     */
    private List<PercentAggDTO> periodCompares;

    public BigDecimal getBizCount() {
        return bizCount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getBizCountAvgAmount() {
        return bizCountAvgAmount;
    }

    public List<PercentAggDTO> getPeriodCompares() {
        return periodCompares;
    }

    public void setBizCount(BigDecimal bizCount) {
        this.bizCount = bizCount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBizCountAvgAmount(BigDecimal bizCountAvgAmount) {
        this.bizCountAvgAmount = bizCountAvgAmount;
    }

    public void setPeriodCompares(List<PercentAggDTO> periodCompares) {
        this.periodCompares = periodCompares;
    }
}
