package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import lombok.Data;

import java.util.List;

/**
 * 上班 model
 */
@Data
public class StartWorkModel {

    /**
     * 出餐人员 deviceId
     */
    private List<String> deviceIds;


    /**
     * 出餐屏信息
     */
    private KdsStationModel stationModel;


    /**
     * 参与上班的人员列表
     */
    private List<WorkerModel> workerModelList;


}
