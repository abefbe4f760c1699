/*
 * Plain mutable bean that describes how one stall spreads work across its stations. It holds a
 * strategy name, a dish-merge switch and one capacity entry per station. The getters and setters
 * only pass references, so the station list given in is the same list the caller holds.
 */
package com.ralrolia.saas.pos.kds.prod.dto.cache;

import java.util.List;

public class StallAllocationStrategyDTO {

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口别名
     */
    private String stallName;

    /**
     * the name of allocation strategy between stations of a stall
     * */
    private String strategy;

    /**
     * whether or not to merge dish while allocation
     * */
    private boolean mergeDishFlag;


    private List<StationFulfillCapacityDTO> stationFulfillCapacities;


    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getStrategy() {
        return strategy;
    }

    /**
     * This is a primitive flag, so it reads false until it is set, unlike the nullable stall id.
     */
    public boolean isMergeDishFlag() {
        return mergeDishFlag;
    }

    public List<StationFulfillCapacityDTO> getStationFulfillCapacities() {
        return stationFulfillCapacities;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setMergeDishFlag(boolean mergeDishFlag) {
        this.mergeDishFlag = mergeDishFlag;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * object.
     */
    public void setStationFulfillCapacities(List<StationFulfillCapacityDTO> stationFulfillCapacities) {
        this.stationFulfillCapacities = stationFulfillCapacities;
    }
}
