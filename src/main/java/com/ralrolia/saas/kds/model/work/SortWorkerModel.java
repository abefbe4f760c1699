package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import lombok.Data;

import java.util.List;

/**
 * 出餐人员排序Model
 */
@Data
public class SortWorkerModel {

    /**
     * 有序的deviceId
     */
    private List<String> deviceIds;


    /**
     * 出餐屏信息
     */
    private KdsStationModel stationModel;


    /**
     * 签到人员列表
     */
    private List<WorkerModel> workerModels;


}
