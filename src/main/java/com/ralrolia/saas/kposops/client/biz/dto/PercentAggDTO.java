/*
 * Base row for every aggregate DTO here, holding a period type and period, a key with its
 * description, and two BigDecimal percentages; BizAggDTO extends it with counts and also uses it
 * alone as a period-comparison row.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.math.BigDecimal;

/**
 * @description: 周期比较
 */
@ToString(callSuper = true)
public class PercentAggDTO {

    /**
     * Both period fields are plain strings, so their format is whatever the producer writes;
     * nothing here parses or checks them.
     */
    private String periodType;

    private String period;
    /**
     * dimType
     */
    private String key;
    /**
     * dimCode
     */
    private String keyDesc;
    /**
     * 金额占比
     */
    private BigDecimal amountPercent;
    /**
     * 营业额 or 订单数 or ...
     */
    private BigDecimal bizCountPercent;

    public String getPeriodType() {
        return periodType;
    }

    public String getPeriod() {
        return period;
    }

    public String getKey() {
        return key;
    }

    public String getKeyDesc() {
        return keyDesc;
    }

    public BigDecimal getAmountPercent() {
        return amountPercent;
    }

    public BigDecimal getBizCountPercent() {
        return bizCountPercent;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyDesc(String keyDesc) {
        this.keyDesc = keyDesc;
    }

    public void setAmountPercent(BigDecimal amountPercent) {
        this.amountPercent = amountPercent;
    }

    public void setBizCountPercent(BigDecimal bizCountPercent) {
        this.bizCountPercent = bizCountPercent;
    }
}
