package com.ralrolia.saas.kds.service.work;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

/**
 * 履约工作台-工位工人
 *
 */
public interface WorkerService {

    /**
     * 工人上工
     *
     * @param stationModel  工位
     * @param workerModels  工人信息
     * @return
     */
    boolean startWork(KdsStationModel stationModel, List<WorkerModel> workerModels);

    /**
     * 批量更新工人
     *
     * @param stationModel  工位
     * @param workerModels
     */
    void batchUpdate(KdsStationModel stationModel, List<WorkerModel> workerModels);

    /**
     * 按照设备ID列表查询工人
     *
     * @param deviceIds
     * @return
     */
    List<WorkerModel> queryWorkersByDeviceIds(List<String> deviceIds);

    /**
     * 全量查询工人
     *
     * @return
     */
    List<WorkerModel> queryAllWorker();

    /**
     * 查询最后一名工人排序
     *
     * @param deviceId
     * @return
     */
    int queryWorkerLastSortByDeviceId(String deviceId);

    /**
     * 检查账号是否在上工
     *
     * @param accountId
     * @return
     */
    boolean checkWorkerWorking(String deviceId, String accountId);

    /**
     * Returns the first worker found for the account, checking devices in list order; null when
     * the list is empty or no worker is found.
     */
    WorkerModel getWorkerModelByUserId(List<String> deviceIds, String accountId);

    /**
     * 工人下工
     *
     * @param deviceId
     * @param userIds
     * @return
     */
    boolean endWork(String deviceId, List<String> userIds);

    /**
     * True only when more than one worker record exists across the given devices.
     */
    boolean checkMultiWorkerFulfill(List<String> deviceIds);

    /**
     * 删除数据
     *
     * @param cleanTime
     * @return
     */
    int clean(String cleanTime);

}
