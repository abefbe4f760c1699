/*
 * Describes one stall for display: its id, name, lane, sort position, a fulfil count and category
 * list, and the BBQFulfillItemDTO lines that belong to it. All fields are plain settable
 * properties with no defaults or derived values.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class BBQStallFulfillItemDTO {

    private Long   stallId;

    private String stallName;

    private String laneId;

    private String laneName;

    /**
     * Stored as given; nothing here sorts fulfillItems or other stalls by it.
     */
    private Integer   sort;

    /**
     * Set independently of fulfillItems; this class never derives it from that list's size, so the
     * two can differ.
     */
    private Integer fulfillCount;

    // 档口类目
    private List<CategoryDTO> categoryList;

    private List<BBQFulfillItemDTO> fulfillItems;

    public Long getStallId() {
        return this.stallId;
    }

    public String getStallName() {
        return this.stallName;
    }

    public String getLaneId() {
        return this.laneId;
    }

    public String getLaneName() {
        return this.laneName;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getFulfillCount() {
        return this.fulfillCount;
    }

    public List<CategoryDTO> getCategoryList() {
        return this.categoryList;
    }

    public List<BBQFulfillItemDTO> getFulfillItems() {
        return this.fulfillItems;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    public void setLaneName(String laneName) {
        this.laneName = laneName;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setFulfillCount(Integer fulfillCount) {
        this.fulfillCount = fulfillCount;
    }

    public void setCategoryList(List<CategoryDTO> categoryList) {
        this.categoryList = categoryList;
    }

    public void setFulfillItems(List<BBQFulfillItemDTO> fulfillItems) {
        this.fulfillItems = fulfillItems;
    }

    /**
     * Prints nested lists through their elements' own toString, so each BBQFulfillItemDTO line is
     * printed with its groups and internal maps.
     */
    @Override
    public String toString() {
        return "BBQStallFulfillItemDTO(super=" + super.toString() + ", stallId=" + this.getStallId()
            + ", stallName=" + this.getStallName() + ", laneId=" + this.getLaneId() + ", laneName="
            + this.getLaneName() + ", sort=" + this.getSort() + ", fulfillCount=" + this.getFulfillCount()
            + ", categoryList=" + this.getCategoryList() + ", fulfillItems=" + this.getFulfillItems() + ")";
    }
}
