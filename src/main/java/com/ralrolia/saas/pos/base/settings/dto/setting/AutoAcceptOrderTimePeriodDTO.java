/*
 * Holds one auto-accept time window: start, end, order-count limit and position. Every field is a
 * String and nothing here parses or validates them, so format and ordering are left to the caller.
 * AutoAcceptOrderQueryDTO.getDefault fills one window with "00:00:00", "23:59:59", "9999" and "1".
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

/**
 * 自动接单-时段设置
 *
 */
public class AutoAcceptOrderTimePeriodDTO {

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 单量上限
     */
    private String maxOrderCount;

    /**
     * 第几个
     */
    private String sort;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMaxOrderCount() {
        return maxOrderCount;
    }

    public String getSort() {
        return sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaxOrderCount(String maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // The super.toString() part is Object's identity form, so equal windows render with
        // different hash suffixes.
        return "AutoAcceptOrderTimePeriodDTO(super=" + super.toString() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", maxOrderCount=" + this.getMaxOrderCount() + ", sort=" + this.getSort() + ")";
    }
}
