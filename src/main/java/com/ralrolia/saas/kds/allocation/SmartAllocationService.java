package com.ralrolia.saas.kds.allocation;

import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 菜品自动分配服务
 */
public interface SmartAllocationService {

    /**
     * 是否开启了智能分配
     */
    boolean isSmartFulfilling();

    /**
     * 是否使用多工人履约
     */
    boolean isMultiWorkerFulfilling();

    /**
     * 重设分配基础缓存对象
     */
    void resetCache();

    /**
     * 重新设置 是否开启菜品自动分配
     * @param kdsSettingsModel
     */
    void refreshSmartFlag(KdsSettingsModel kdsSettingsModel);

    /**
     * 重新设置 是否使用多工人履约
     *
     * @param kdsSettingsModel
     */
    void refreshWorkerFlag(KdsSettingsModel kdsSettingsModel);


    /**
     * 更新剩余工位缓存
     *
     * @param stationModelList 工位信息列表
     */
    void updateStationInfo(List<KdsStationModel> stationModelList);

    /**
     * 更新剩余档口信息
     * @param stallModelList
     */
    void updateStallInfo(List<KdsStallModel> stallModelList);

    /**
     * 更新档口 下的履约 工人信息
     * @param stallIds 要更新的档口id
     */
    void refreshWorkerInfo(List<Long> stallIds);







    /**
     * 清空 履约任务 列表
     */
    void clearFulfillTaskFLow();


    /**
     * 加入到 工位- 任务 缓存中
     * @param orderItemModel 商品信息
     * @param taskFlowModel  任务节点信息
     */
    void addFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel,BigDecimal newNum);

    /**
     * 移除 值箱中的 任务信息
     * @param orderItemModel
     * @param taskFlowModel
     */
    void removeFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal newNum);

    /**
     * 移除 值箱中的 任务信息
     * @param orderItemModel
     * @param taskFlowModel
     */
    void removeFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal newNum, Boolean hasStationId);


    /**
     * 获取当前工位的指定任务 所在工位 列表
     */
    public List<StationCapacityDTO> getStallFulfillStation(Long taskId);

    /**
     * 对 当前的 订单菜品进行  自动分配
     * @param orderItemModel 要分配的订单菜品
     * @param isExcept 本身的工位 是否排除本身工位
     */
    AllocationResultModel smartAllocation(Long itemTaskId,OrderItemModel orderItemModel,boolean isExcept);

    /**
     * 智能分配工人
     * @param oldWorkerId 之前的履约工人工号
     * @return 新生成的履约工人
     */
    WorkerModel smartAllocationWorker(Long itemOrderId, Long oldWorkerId);

}
