/*
 * Groups a date range, a time-of-day slot and a sell price in private fields.
 */
package com.ralrolia.saas.pos.goods.model.associate;

public class TimePeriodSkuModel {

    private String startDate;

    private String endDate;

    private String startTime;

    private String endTime;

    private Long sellPrice;
}
