/*
 * One shop's row in an alarm ranking: identity and city, its rank and change against a prior rank,
 * a third-level business line, counts per alarm level, and optionally the alarm records behind
 * them. All fields are boxed or references, so any can be null, and nothing here computes rank or
 * counts from detailList.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import java.util.List;

/**
 *
 * 门店
 */
public class ShopAlarmAggDTO {

    private String shopId;

    private String shopName;

    /**
     * shopFlag is an opaque string; nothing here limits it to a fixed set of values.
     */
    private String shopFlag;

    private String cityName;

    /**
     * 排名
     */
    private Integer rank;

    /**
     * 前排名变化
     */
    private Integer rankPrevChange;

    /**
     * 三级业务线
     */
    private String bizMainTypeL3;

    /**
     * 严重数
     */
    private Integer seriousCount;

    /**
     * 高级数
     */
    private Integer highCount;

    /**
     * 中级数
     */
    private Integer middleCount;

    /**
     * 低级数
     */
    private Integer lowCount;

    /**
     * 告警明细
     */
    private List<AlarmInfoDTO> detailList;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopFlag() {
        return shopFlag;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * Stored as given; neither rank nor this change is computed or range-checked in this class.
     */
    public Integer getRankPrevChange() {
        return rankPrevChange;
    }

    public String getBizMainTypeL3() {
        return bizMainTypeL3;
    }

    /**
     * The four level counts are separate Integer fields with no total field; a caller summing them
     * must handle null, since unboxing a null Integer throws NullPointerException.
     */
    public Integer getSeriousCount() {
        return seriousCount;
    }

    public Integer getHighCount() {
        return highCount;
    }

    public Integer getMiddleCount() {
        return middleCount;
    }

    public Integer getLowCount() {
        return lowCount;
    }

    /**
     * The detail list is returned as the stored reference, so callers that modify it change this
     * object's state.
     */
    public List<AlarmInfoDTO> getDetailList() {
        return detailList;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopFlag(String shopFlag) {
        this.shopFlag = shopFlag;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRankPrevChange(Integer rankPrevChange) {
        this.rankPrevChange = rankPrevChange;
    }

    public void setBizMainTypeL3(String bizMainTypeL3) {
        this.bizMainTypeL3 = bizMainTypeL3;
    }

    public void setSeriousCount(Integer seriousCount) {
        this.seriousCount = seriousCount;
    }

    public void setHighCount(Integer highCount) {
        this.highCount = highCount;
    }

    public void setMiddleCount(Integer middleCount) {
        this.middleCount = middleCount;
    }

    public void setLowCount(Integer lowCount) {
        this.lowCount = lowCount;
    }

    public void setDetailList(List<AlarmInfoDTO> detailList) {
        this.detailList = detailList;
    }

    @Override
    public String toString() {
        // Output nests the toString of every AlarmInfoDTO in detailList, so it grows with the
        // number of details.
        return "ShopAlarmAggDTO(super=" + super.toString() + ", shopId=" + getShopId() + ", shopName=" + getShopName() + ", shopFlag=" + getShopFlag() + ", cityName=" + getCityName() + ", rank=" + getRank() + ", rankPrevChange=" + getRankPrevChange() + ", bizMainTypeL3=" + getBizMainTypeL3() + ", seriousCount=" + getSeriousCount() + ", highCount=" + getHighCount() + ", middleCount=" + getMiddleCount() + ", lowCount=" + getLowCount() + ", detailList=" + getDetailList() + ")";
    }
}
