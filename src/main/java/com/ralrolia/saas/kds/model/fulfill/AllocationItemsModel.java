/*
 * Carries the inputs of one allocation step: the allocation type and the orders, stall, station,
 * worker, task-flow records and order items it concerns, added to what OrderOperateBaseModel
 * holds.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok generates only getters and setters and no field has a default, so every list and model
 * stays null until set; the field taskFlowModes yields getTaskFlowModes and setTaskFlowModes.
 */
@Getter
@Setter
public class AllocationItemsModel extends OrderOperateBaseModel {
    /**
     * 分配类型
     */
    private AllocationTypeEnum allocationTypeEnum;
    /**
     * 订单信息
     */
    private List<CompleteOrderModel> completeOrders;
    /**
     * 档口信息
     */
    private KdsStallModel kdsStallModel;
    /**
     * 工位信息
     */
    private KdsStationModel kdsStationModel;
    /**
     * 员工信息
     */
    private WorkerModel workerModel;
    /**
     * 任务流数据
     */
    private List<TaskFlowModel> taskFlowModes;
    /**
     * 商品数据
     */
    private List<OrderItemModel> orderItemModels;

}
