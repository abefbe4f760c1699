/*
 * Mutable bean for one station of a stall. It pairs the station's total output capacity with a
 * running allocated count, the dishes in progress, its device ids, per-worker capacities and
 * per-dish times. The collections are held by reference through plain getters and setters, and
 * only fulfillCount has a starting value.
 */
package com.ralrolia.saas.pos.kds.prod.dto.cache;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StationFulfillCapacityDTO {

    private Long stationId;

    private String stationName;

    /**
     * 该站口下所有工人总出品能力
     * */
    private BigDecimal fulfillCapacity;

    /**
     * 该站口计算分配出品数
     * */
    private BigDecimal fulfillCount = BigDecimal.ZERO;


    /**
     * Maps each string key to a set of strings. It starts null, so callers must create it before
     * adding entries.
     */
    private Map<String, Set<String>> mapFulfillingDish;


    private Set<String> deviceIds;

    private List<WorkerFulfillCapacityDTO> workerFulfillCapacities;

    /**
     * Map from string keys to Long values; like the other collections, it is null until set.
     */
    private Map<String,Long> mapFulfillDishTime;


    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public BigDecimal getFulfillCapacity() {
        return fulfillCapacity;
    }

    /**
     * Starts at BigDecimal.ZERO, so adding to it works without a null check unless a setter has
     * stored null.
     */
    public BigDecimal getFulfillCount() {
        return fulfillCount;
    }

    public Map<String, Set<String>> getMapFulfillingDish() {
        return mapFulfillingDish;
    }

    public Set<String> getDeviceIds() {
        return deviceIds;
    }

    public List<WorkerFulfillCapacityDTO> getWorkerFulfillCapacities() {
        return workerFulfillCapacities;
    }

    public Map<String, Long> getMapFulfillDishTime() {
        return mapFulfillDishTime;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    public void setFulfillCapacity(BigDecimal fulfillCapacity) {
        this.fulfillCapacity = fulfillCapacity;
    }
    /**
     * Accepts null, which would remove the zero default that getFulfillCount returns.
     */
    public void setFulfillCount(BigDecimal fulfillCount) {
        this.fulfillCount = fulfillCount;
    }

    public void setMapFulfillingDish(Map<String, Set<String>> mapFulfillingDish) {
        this.mapFulfillingDish = mapFulfillingDish;
    }

    public void setDeviceIds(Set<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setWorkerFulfillCapacities(List<WorkerFulfillCapacityDTO> workerFulfillCapacities) {
        this.workerFulfillCapacities = workerFulfillCapacities;
    }

    public void setMapFulfillDishTime(Map<String, Long> mapFulfillDishTime) {
        this.mapFulfillDishTime = mapFulfillDishTime;
    }

}
