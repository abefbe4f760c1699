/*
 * Query for an alarm ranking over the time range inherited from TimeRequest, adding how many rows
 * to return, an optional city filter, the ranking type and whether to include alarm details.
 */
package com.ralrolia.saas.kposops.client.alarm;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class AlarmRankQueryRequest extends TimeRequest {

    /**
     * 返回条数
     */
    @NotNull(message = "limit不能为空")
    private Integer limit;

    /**
     * 城市
     */
    private List<String> city;

    /**
     * 排行榜类型
     */
    @NotBlank(message = "rankType不能为空")
    private String rankType;

    /**
     * 是否要告警日志
     */
    private Boolean needAlarmDetail;

    /**
     * limit must be non-null, but no bound is set, so zero or a negative value passes validation.
     */
    public Integer getLimit() {
        return limit;
    }

    public List<String> getCity() {
        return city;
    }

    public String getRankType() {
        return rankType;
    }

    public Boolean getNeedAlarmDetail() {
        return needAlarmDetail;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setNeedAlarmDetail(Boolean needAlarmDetail) {
        this.needAlarmDetail = needAlarmDetail;
    }

    @Override
    public String toString() {
        return "AlarmRankQueryRequest(super=" + super.toString() + ", limit=" + getLimit() + ", city=" + getCity() + ", rankType=" + getRankType() + ", needAlarmDetail=" + getNeedAlarmDetail() + ")";
    }
}
