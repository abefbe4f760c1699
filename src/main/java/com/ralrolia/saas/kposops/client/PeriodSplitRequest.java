/*
 * Time-range request carrying start and end as Long values plus an optional split type string,
 * with validation annotations applied only when a validator runs on it.
 */
package com.ralrolia.saas.kposops.client;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

public class PeriodSplitRequest extends IotBaseRequest {

    /**
     * Both bounds must be non-null, but nothing here checks that startTime is not after endTime.
     */
    @NotNull(message = "startTime不能为空")
    private Long startTime;

    @NotNull(message = "endTime不能为空")
    private Long endTime;

    /**
     * Unannotated, so null is accepted.
     */
    private String periodSplitType;

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getPeriodSplitType() {
        return periodSplitType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPeriodSplitType(String periodSplitType) {
        this.periodSplitType = periodSplitType;
    }

    @Override
    public String toString() {
        return "PeriodSplitRequest(super=" + super.toString() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", periodSplitType=" + getPeriodSplitType() + ")";
    }
}
