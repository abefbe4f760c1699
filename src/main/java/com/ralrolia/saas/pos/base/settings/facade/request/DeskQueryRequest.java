/*
 * Filters a desk query by publish status, use status, area id, bookability and desk type id. All
 * five fields start as null, so a filter the caller never set arrives as null.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DeskQueryRequest extends BaseRequest {

    /**
     * 桌台发布状态
     */
    private String deskPublishStatus;

    /**
     * 桌台使用状态
     */
    private String deskUseStatus;

    /**
     * 区域ID
     */
    private Long areaId;

    /**
     * 是否可预定
     */
    private Boolean canBooking;

    /**
     * 桌台类型id
     */
    private Long deskTypeId;

    public String getDeskPublishStatus() {
        return deskPublishStatus;
    }

    public void setDeskPublishStatus(String deskPublishStatus) {
        this.deskPublishStatus = deskPublishStatus;
    }

    public String getDeskUseStatus() {
        return deskUseStatus;
    }

    public void setDeskUseStatus(String deskUseStatus) {
        this.deskUseStatus = deskUseStatus;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns true, false or null, so the three cases are distinct: yes, no and no filter.
     */
    public Boolean getCanBooking() {
        return canBooking;
    }

    public void setCanBooking(Boolean canBooking) {
        this.canBooking = canBooking;
    }

    /**
     * Returns the desk type id as a Long, which is null when no type filter was set.
     */
    public Long getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(Long deskTypeId) {
        this.deskTypeId = deskTypeId;
    }
}
