/*
 * Holds per-printer maintenance data: the time of the last maintenance, two pairs of running
 * totals, and the last date that was summed. The int totals start at 0, and lastMaintainTime and
 * lastSumDate start as null until a setter fills them. The class only stores and returns values,
 * with no logic between fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.Date;

public class PrinterMaintainConfigDTO {
    private Date lastMaintainTime;
    /***
     * 趋势图的数据维护相加情况
     */
    private int rowCountCircleTotal;
    /**
     * These totals, like the other int fields, can never be null. An unset value reads as 0, so a
     * missing total cannot be told apart from a real zero.
     */
    private int validateDayCircleTotal;
    private int rowCountTotal;
    private int validateDayTotal;
    private String lastSumDate;

    public int getRowCountCircleTotal() {
        return rowCountCircleTotal;
    }

    public void setRowCountCircleTotal(int rowCountCircleTotal) {
        this.rowCountCircleTotal = rowCountCircleTotal;
    }

    public int getValidateDayCircleTotal() {
        return validateDayCircleTotal;
    }

    public void setValidateDayCircleTotal(int validateDayCircleTotal) {
        this.validateDayCircleTotal = validateDayCircleTotal;
    }

    public Date getLastMaintainTime() {
        return lastMaintainTime;
    }

    public void setLastMaintainTime(Date lastMaintainTime) {
        this.lastMaintainTime = lastMaintainTime;
    }

    public int getRowCountTotal() {
        return rowCountTotal;
    }

    public void setRowCountTotal(int rowCountTotal) {
        this.rowCountTotal = rowCountTotal;
    }

    public int getValidateDayTotal() {
        return validateDayTotal;
    }

    public void setValidateDayTotal(int validateDayTotal) {
        this.validateDayTotal = validateDayTotal;
    }

    public String getLastSumDate() {
        return lastSumDate;
    }

    public void setLastSumDate(String lastSumDate) {
        this.lastSumDate = lastSumDate;
    }
}
