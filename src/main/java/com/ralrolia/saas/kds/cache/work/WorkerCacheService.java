package com.ralrolia.saas.kds.cache.work;

import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

/**
 * Worker cache keyed by device id, then user id. When nothing is cached, reads return null or an
 * empty list, depending on the method.
 */
public interface WorkerCacheService {

    /**
     * 更新用户状态缓存
     * @param workerModel
     */
    void put(WorkerModel workerModel);

    /**
     * 更新用户状态缓存
     * @param workerModels
     */
    void put(List<WorkerModel> workerModels);

    /**
     * 删除用户缓存
     * @param deviceId
     * @param userIds
     */
    void del(String deviceId, List<String> userIds);

    /**
     * 查询用户信息
     * @param deviceId
     * @param userId
     * @return
     */
    WorkerModel get(String deviceId, String userId);

    /**
     * 查询用户信息
     * @param deviceId
     * @param userIds
     * @return
     */
    List<WorkerModel> get(String deviceId, List<String> userIds);

    /**
     * 查询所有用户信息
     * @return
     */
    List<WorkerModel> get(String deviceId);

    /**
     * 查询所有用户信息
     * @return
     */
    List<WorkerModel> get(List<String> deviceIds);

}
