/*
 * Mutable serializable holder of one daily time window. It reports its bounds through the
 * ITimePeriod getters, so callers can handle it like the other period kinds; nothing here checks
 * the format or order of the times.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;

/**
 * 天循环时段: the HH:mm window that applies every day.
 */
public class DayTimePeriodModel implements ITimePeriod, Serializable {

    private String startTime;

    private String endTime;

    @Override
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
