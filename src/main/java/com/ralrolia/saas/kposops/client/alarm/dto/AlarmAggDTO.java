/*
 * Paged result of the alarm ranking: a timestamp, page size and number, a total count and one list
 * of per-shop aggregates, with no logic beyond getters and setters.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import java.util.List;

/**
 * 告警排行返回
 */
public class AlarmAggDTO {

    private Long time;

    private Integer pageSize;

    private Integer pageNo;

    /**
     * totalSize is stored independently of shopAlarmList, so it is neither derived from nor
     * checked against the list length.
     */
    private Integer totalSize;

    private List<ShopAlarmAggDTO> shopAlarmList;

    public Long getTime() {
        return time;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public List<ShopAlarmAggDTO> getShopAlarmList() {
        return shopAlarmList;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public void setShopAlarmList(List<ShopAlarmAggDTO> shopAlarmList) {
        this.shopAlarmList = shopAlarmList;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, so the output begins with the class name and hash
        // code.
        return "AlarmAggDTO(super=" + super.toString() + ", time=" + getTime() + ", pageSize=" + getPageSize() + ", pageNo=" + getPageNo() + ", totalSize=" + getTotalSize() + ", shopAlarmList=" + getShopAlarmList() + ")";
    }
}
