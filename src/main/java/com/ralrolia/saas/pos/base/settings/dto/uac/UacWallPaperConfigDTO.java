/*
 * Describes one store's wallpaper: resource type, display type, start and end date, and a list of
 * URLs. The dates stay as strings with no parsing or range check here, so an end date before the
 * start date is not caught.
 */
package com.ralrolia.saas.pos.base.settings.dto.uac;

import java.util.List;

public class UacWallPaperConfigDTO {

    private Long storeId;
    private String resourceType;
    private String displayType;
    private String startDate;
    private String endDate;
    private List<String> urls;
    
    public Long getStoreId() {
        return storeId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<String> getUrls() {
        return urls;
    }


    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the caller's list itself without copying it, so later changes to that list show
     * through getUrls.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
