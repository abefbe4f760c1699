/*
 * Immutable value built in a single constructor call: all five fields are set there and only
 * getters follow, so a caller needing different values must build a new instance.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.List;

/**
 * The matched sale period of a dish: the period's dates, the matched time window and the period's
 * SKU prices.
 */
public class TimePeriodSpuModel implements Serializable {

    private String startDate;

    private String endDate;

    private String startTime;

    private String endTime;

    private List<TimePeriodPriceModel> timePeriodPriceModelList;

    /**
     * Stores the arguments exactly as given, with no null, format or order check. The price list
     * is kept by reference, so later changes the caller makes to it show through
     * getTimePeriodPriceModelList.
     */
    public TimePeriodSpuModel(String startDate, String endDate, String startTime, String endTime,
                              List<TimePeriodPriceModel> timePeriodPriceModelList) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timePeriodPriceModelList = timePeriodPriceModelList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<TimePeriodPriceModel> getTimePeriodPriceModelList() {
        return timePeriodPriceModelList;
    }
}
