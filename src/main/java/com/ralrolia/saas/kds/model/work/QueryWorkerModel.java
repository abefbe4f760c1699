/*
 * Carries the context for querying workers at a station: the requesting device, session, station,
 * its stalls, signed-in workers and their stall assignments, with Lombok @Data generating
 * accessors.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import lombok.Data;

import java.util.List;

@Data
public class QueryWorkerModel extends BaseModel {

    private String deviceId;

    /**
     * Defaults to false; Lombok drops the "is" prefix for boolean fields, so the accessors are
     * isMultiWorkerFulfill() and setMultiWorkerFulfill().
     */
    private boolean isMultiWorkerFulfill = false;


    /**
     * 当前用户信息
     */
    private SessionModel sessionModel;

    /**
     * 出餐屏信息
     */
    private KdsStationModel stationModel;

    /**
     * 站台信息
     */
    private List<KdsStallModel> stallModels;

    /**
     * 签到人员列表
     */
    private List<WorkerModel> workerModels;

    /**
     * 出餐人员 站台配置
     */
    private List<WorkerStallModel> workerStallModels;


}
