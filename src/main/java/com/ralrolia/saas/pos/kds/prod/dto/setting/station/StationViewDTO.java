/*
 * Describes one view type for a station with an accompanying explanation text, both as free-form
 * strings.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;

/**
 * Lombok keeps the hand-written accessors and adds only equals, hashCode and toString.
 */
@Data
public class StationViewDTO {

    private String viewType;
    private String explain;

    public String getViewType() {
        return viewType;
    }

    public String getExplain() {
        return explain;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public StationViewDTO() {
        super();
    }
}
