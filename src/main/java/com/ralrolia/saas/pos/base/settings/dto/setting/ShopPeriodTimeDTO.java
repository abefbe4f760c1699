/*
 * Represents one business time period with an id, a name, and start and end times, all stored as
 * Strings. A copy constructor lets callers duplicate a period.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.ToString;

/**
 * 门店营业时间的数据结构
 *
 */
@ToString(callSuper = true)
public class ShopPeriodTimeDTO {

    private String peroidId;

    private String peroidName;

    private String startTime;

    private String endTime;

    /**
     * Leaves all four fields null.
     */
    public ShopPeriodTimeDTO() {};

    /**
     * Copies all four fields. Because Strings are immutable, the copy stays independent of the
     * source. A null source is allowed and produces an object whose fields are all null, the same
     * as the no-arg constructor.
     */
    public ShopPeriodTimeDTO (ShopPeriodTimeDTO source) {
        if (null != source) {
            this.peroidId = source.peroidId;
            this.peroidName = source.peroidName;
            this.startTime = source.startTime;
            this.endTime = source.endTime;
        }
    }

    public String getPeroidId() {
        return peroidId;
    }

    public String getPeroidName() {
        return peroidName;
    }

    /**
     * The time strings are returned as stored. No format or start-before-end rule is enforced.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setPeroidId(String peroidId) {
        this.peroidId = peroidId;
    }

    public void setPeroidName(String peroidName) {
        this.peroidName = peroidName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
