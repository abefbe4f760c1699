/*
 * Holds one stall linked to a station (the link's own id, the stall's id and name, and a sort
 * position) as plain mutable fields with no validation.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.ToString;

@ToString(callSuper = true)
public class StationStallDTO {

    private Long id;
    private Long stallId;
    private String stallName;
    /**
     * Boxed, so an unset position stays null and any ordering code must handle that case.
     */
    private Integer sort;

    public Long getId() {
        return id;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public StationStallDTO() {
        super();
    }
}
