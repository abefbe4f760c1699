/*
 * Carries a stall's post-completion strategy, its merge-dish switch and a per-station strategy
 * list for a single save call. The request is keyed by stallId, with stallName alongside. Values
 * are stored exactly as set, with no checks.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;
import lombok.ToString;

import java.util.List;

/**
 * toString starts with BaseRequest's own output and then adds these five fields.
 */
@ToString(callSuper = true)
public class SaveStallStrategyRequest extends BaseRequest {
    /**
     * 档口id
     */
    private Long                   stallId;
    /**
     * 档口名称
     */
    private String                 stallName;
    /**
     * 完成后策略
     */
    private String fulfillStrategy;
    /**
     * 合并菜品开关：N-关闭，Y-打开
     */
    private String                 mergeDishFlag;
    /**
     * 工作站策略list
     */
    private List<StationStrategyDTO> stationStrategyList;

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getFulfillStrategy() {
        return fulfillStrategy;
    }

    public String getMergeDishFlag() {
        return mergeDishFlag;
    }

    public List<StationStrategyDTO> getStationStrategyList() {
        return stationStrategyList;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setFulfillStrategy(String fulfillStrategy) {
        this.fulfillStrategy = fulfillStrategy;
    }

    /**
     * Any string is kept, and nothing limits it to Y or N.
     */
    public void setMergeDishFlag(String mergeDishFlag) {
        this.mergeDishFlag = mergeDishFlag;
    }

    /**
     * Keeps the caller's list by reference, and an empty list and null are both stored as they
     * are.
     */
    public void setStationStrategyList(List<StationStrategyDTO> stationStrategyList) {
        this.stationStrategyList = stationStrategyList;
    }

}
