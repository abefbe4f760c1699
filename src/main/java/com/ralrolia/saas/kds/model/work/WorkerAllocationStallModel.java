package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import lombok.Data;

import java.util.List;

/**
 * 出餐人员站台关系
 */
@Data
public class WorkerAllocationStallModel {

    /**
     * 出餐人员 deviceId
     */
    private List<String> deviceIds;


    /**
     * 出餐屏信息
     */
    private KdsStationModel stationModel;

    /**
     * 站台信息
     */
    List<KdsStallModel> stallModels;


    /**
     * 出餐人员 站台配置
     */
    private List<WorkerStallModel> workerStallModels;


    /**
     * 签到人员列表
     */
    List<WorkerModel> workerModels;

}
