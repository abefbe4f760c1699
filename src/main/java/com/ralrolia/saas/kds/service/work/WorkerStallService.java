package com.ralrolia.saas.kds.service.work;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

/**
 * 工作台-工位-工人-档口关联 Service
 *
 */
public interface WorkerStallService {

    /**
     * 保存工序转工档口绑定关系
     *
     * @param stationModel      工位
     * @param workerStallModels 工位工序转工档口绑定关系
     */
    void saveWorkerStall(KdsStationModel stationModel, List<WorkerStallModel> workerStallModels);

    /**
     * 全量查询工档口绑定关系
     *
     * @return
     */
    List<WorkerStallModel> queryAllWorkerStall();

    /**
     * 通过工位 ID 查询工位工序转档口绑定关系
     *
     * @param stationId
     * @return
     */
    List<WorkerStallModel> queryWorkerStallByStationId(Long stationId);

    /**
     * 根据档口列表删除工档口绑定关系
     *
     * @param stallModels 档口列表
     * @return 删除数量
     */
    int deleteWorkerStallByStallList(List<KdsStallModel> stallModels);

    /**
     * 根据工位ID，删除工档口绑定关系
     *
     * @param stationIds  工位ID列表
     * @return 删除数量
     */
    int cleanByStationIds(List<Long> stationIds);

    /**
     * 根据工位列表删除工档口绑定关系
     *
     * @param stationModels 工位列表
     */
    int deleteWorkerStallByStationList(List<KdsStationModel> stationModels);

    /**
     * 工档口删除信息
     *
     * @param stallIds
     * @return
     */
    int cleanByStallIds(List<Long> stallIds);

    /**
     * 获取所有智能分单的工人
     *
     * @return
     */
    List<SmartWorkerModel> queryAllSmartWorkerModel();

    /**
     * 根据工位ID列表获取智能分单的工人
     *
     * @return
     */
    List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds);

    /**
     * 删除数据
     *
     * @param cleanTime
     * @return
     */
    int clean(String cleanTime);
}
