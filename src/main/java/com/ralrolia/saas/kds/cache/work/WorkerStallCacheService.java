package com.ralrolia.saas.kds.cache.work;

import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

/**
 * Worker-stall cache. The two delete methods select entries by stall id or station id, not by the
 * key the entries are stored under.
 */
public interface WorkerStallCacheService {

    /**
     * 更新缓存
     * @param workerStallModel
     */
    void put(WorkerStallModel workerStallModel);

    /**
     * 更新缓存
     * @param workerStallModels
     */
    void put(List<WorkerStallModel> workerStallModels);

    /**
     * 删除缓存
     * @param stallIds
     */
    void delByStallIds(List<Long> stallIds);

    /**
     * 删除缓存
     * @param stationIds
     */
    void delByStationIds(List<Long> stationIds);

    /**
     * 查询缓存
     *
     * @param stationId
     * @return
     */
    List<WorkerStallModel> getByStationId(Long stationId);

    /**
     * 查询所有
     *
     * @return
     */
    List<WorkerStallModel> getAllWorkerStall();
}
