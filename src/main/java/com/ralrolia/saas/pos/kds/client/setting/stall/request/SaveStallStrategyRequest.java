/*
 * Request body for saving a stall's fulfil strategy, on top of the BaseRequest fields. It names
 * the stall by id and name, gives the strategy and the merge flag as strings, and carries a list
 * of StationStrategyDTO entries.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;

import java.util.List;

public class SaveStallStrategyRequest extends BaseRequest{

    /**
     *
     * 档口id
     */
    private Long stallId;

    /**
     *
     * 档口名称
     */
    private String stallName;

    /**
     *
     * 出餐策略
     */
    private String fulfillStrategy;

    /**
     *
     * 是否合单
     */
    private String mergeDishFlag;

    /**
     *
     * 出餐策略信息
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

    /**
     * mergeDishFlag is a String rather than a boolean, so its allowed values are not fixed by this
     * type.
     */
    public String getMergeDishFlag() {
        return mergeDishFlag;
    }

    /**
     * The station strategy list is returned and stored by reference, so changes made through
     * either side are shared.
     */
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

    public void setMergeDishFlag(String mergeDishFlag) {
        this.mergeDishFlag = mergeDishFlag;
    }

    public void setStationStrategyList(List<StationStrategyDTO> stationStrategyList) {
        this.stationStrategyList = stationStrategyList;
    }

    @Override
    public String toString() {
        // Prints the base fields first, then all five fields in declaration order, with the
        // station list rendered element by element.
        return "SaveStallStrategyRequest(super=" + super.toString() + ", stallId=" + getStallId() + ", stallName="
                + getStallName() + ", fulfillStrategy=" + getFulfillStrategy() + ", mergeDishFlag=" + getMergeDishFlag()
                + ", stationStrategyList=" + getStationStrategyList() + ")";
    }
}
