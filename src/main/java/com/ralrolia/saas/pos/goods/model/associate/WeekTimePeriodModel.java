/*
 * Mutable serializable holder of a weekly window. It exposes its times through ITimePeriod, so
 * callers can treat it alongside the daily kind.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.List;

/**
 * 周循环时段: the week days (1-7, Monday to Sunday) and the HH:mm window on those days.
 */
public class WeekTimePeriodModel implements ITimePeriod, Serializable {

    /**
     * Stored as given: nothing here checks the 1 to 7 range or removes duplicates, and a null list
     * is kept.
     */
    private List<Integer> weeks;

    private String startTime;

    private String endTime;

    public List<Integer> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<Integer> weeks) {
        this.weeks = weeks;
    }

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
