/*
 * Event payload pairing a sync mode with the station models it covers, using hand-written
 * accessors instead of Lombok.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;

import java.util.List;

/**
 * 同步出品站完成事件模型
 */
public class SyncStationFinishedEventModel {
    /**
     * 同步行为
     */
    private SyncModeEnum syncMode;

    /**
     * 出品站数据
     */
    private List<KdsStationModel> stationModelList;

    public SyncModeEnum getSyncMode() {
        return syncMode;
    }

    public void setSyncMode(SyncModeEnum syncMode) {
        this.syncMode = syncMode;
    }

    public List<KdsStationModel> getStationModelList() {
        return stationModelList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through the getter.
     */
    public void setStationModelList(List<KdsStationModel> stationModelList) {
        this.stationModelList = stationModelList;
    }
}
