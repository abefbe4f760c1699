/*
 * Lombok @Data exposes one station's monitor snapshot: the station itself, its current task stall
 * items, and operation records kept separately for two time windows.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

import java.util.List;

/**
 * @desc 各工位监控数据
 */
@Data
public class MonitorStatisticsModel {
    private KdsStationModel  stationModel;

    /**
     * 当前工位码表
     */
    private List<TaskStallItemModel> taskStallItemModels;

    /**
     * 5分钟吐单记录
     */
    private List<OperateRecordModel> fiveMinStrokeRecords;

    /**
     * 10分钟吐单记录
     */
    private List<OperateRecordModel> tenMinStrokeRecords;


}
