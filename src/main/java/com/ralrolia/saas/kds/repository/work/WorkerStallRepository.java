package com.ralrolia.saas.kds.repository.work;

import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

/**
 * 网点员工品类配置领域接口
 *
 */
public interface WorkerStallRepository {

    /**
     * 根据网点查出员工品类信息
     * @param stationId
     * @return
     */
    List<WorkerStallModel> queryWorkerStallsByStationId(Long stationId);

    /**
     * 根据网点更新工位状态
     * @param stationIds
     * @return
     */
    int updateStatusFlagByStationIds(List<Long> stationIds);

    /**
     * 根据工位更新状态
     * @param stallIds
     * @return
     */
    List<Long> updateStatusFlagByStallIds(List<Long> stallIds);

    /**
     * 批量添加
     * @param workerStallModels
     * @return
     */
    int batchInsert(List<WorkerStallModel> workerStallModels);

    /**
     * 查询出全员工的信息
     * @return
     */
    List<SmartWorkerModel> queryAllSmartWorkerModels();

    /**
     * 查询所有员工品类
     * @return
     */
    List<WorkerStallModel> queryAll();


    /**
     * 根据网点查询员工标签相关信息
     * @param stationIds
     * @return
     */
    List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds);

    /**
     * 清理失效员工品类
     * @param cleanTime 清理时间
     * @return
     */
    int cleanByTime(String cleanTime);
}
