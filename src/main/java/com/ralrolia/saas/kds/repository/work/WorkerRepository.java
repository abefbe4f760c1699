package com.ralrolia.saas.kds.repository.work;

import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

/**
 * 员工领域接口
 *
 */
public interface WorkerRepository {

    /**
     * 批量添加员工
     * @param workerModels
     * @return
     */
    int batchInsert(List<WorkerModel> workerModels);

    /**
     * 批量更新员工
     * @param workerModels
     * @return
     */
    int batchUpdate(List<WorkerModel> workerModels);

    /**
     * 根据设备Id查询员工信息
     * @param deviceIds 设备Id集合
     * @return
     */
    List<WorkerModel> queryByDeviceIds(List<String> deviceIds);

    /**
     * 查询所有员工
     * @return
     */
    List<WorkerModel> queryAllWorker();

    /**
     * 根据设备查询出最大排序值
     * @param deviceId 设备Id
     * @return
     */
    int queryWorkerLastSortByDeviceId(String deviceId);

    /**
     * 根据UserId查出有效的员工
     * @param device 设备Id
     * @param userId 用户Id
     * @return
     */
    WorkerModel queryWorkerByUserId(String device,String userId);

    /**
     * 根据设备和多个UserId查出工作中的员工
     * @param device 设备Id
     * @param userIds 用户Id集合
     * @return
     */
    List<WorkerModel> queryWorkerByUserIds(String device,List<String> userIds);

    /**
     * 清理失效的员工数据
     * @param cleanTime 清理时间
     * @return
     */
    int cleanByTime(String cleanTime);



}
