/*
 * Gathers the records that an order-creation step works on: the main order, its order items, and
 * lists of tasks, task details, task flows and task flow details, alongside the operation fields
 * inherited from OrderOperateBaseModel. The task, task detail and task flow lists start from
 * ListUtil.list(false), while the order, the items and the flow details start null until set.
 * getAllTaskFlowModels does not read the flat taskFlowModels field. It walks the nested tree
 * instead, from each TaskModel to its detail models to their flow models, and returns the flows
 * found there in one list.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

/**
 * Title: 订单创建相关的数据模型<br>
 */
public class FulfillCreateOrderDataModel extends OrderOperateBaseModel {

    /**
     * 订单主单
     */
    private OrderModel orderModel;

    /**
     * 订单子单
     */
    private List<OrderItemModel> orderItemModels;

    /**
     * 制单任务
     */
    private List<TaskModel> taskModels = ListUtil.list(false);

    /**
     * 制单任务详情
     */
    private List<TaskDetailModel> taskDetailModels = ListUtil.list(false);


    /**
     * 制单任务流转
     */
    private List<TaskFlowModel> taskFlowModels = ListUtil.list(false);

    /**
     * 制单任务流转详情
     */
    private List<TaskFlowDetailModel> taskFlowDetailModels;

    /**
     * 获取所有的task flow model
     */
    public List<TaskFlowModel> getAllTaskFlowModels() {
        // With no tasks there is nothing to walk, so a fresh list from ListUtil.list(false) is
        // returned and the field is left untouched.
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.list(false);
        }
        // This local list hides the field of the same name, so the result is built only from the
        // nested tree and is a new list on every call.
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        for (TaskModel taskModel : this.taskModels) {
            // A task with no detail models adds nothing and is skipped, so no flow can be read
            // through it.
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                // Flows are appended in task order, then detail order, with no deduplication. For
                // example, task A with details holding 2 and 0 flows, then task B with one detail
                // holding 1 flow, gives 3 flows: A's two, then B's one.
                if (CollectionUtil.isNotEmpty(taskDetailModel.getTaskFlowModels())) {
                    taskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
                }
            }
        }
        return taskFlowModels;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public List<TaskModel> getTaskModels() {
        return taskModels;
    }

    public List<TaskDetailModel> getTaskDetailModels() {
        return taskDetailModels;
    }

    public List<TaskFlowModel> getTaskFlowModels() {
        return taskFlowModels;
    }

    public List<TaskFlowDetailModel> getTaskFlowDetailModels() {
        return taskFlowDetailModels;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    /**
     * Replacing this list changes which tasks getAllTaskFlowModels walks.
     */
    public void setTaskModels(List<TaskModel> taskModels) {
        this.taskModels = taskModels;
    }

    public void setTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
        this.taskDetailModels = taskDetailModels;
    }

    /**
     * This flat list is separate from the flows that getAllTaskFlowModels collects, so setting it
     * does not change that method's result.
     */
    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    public void setTaskFlowDetailModels(List<TaskFlowDetailModel> taskFlowDetailModels) {
        this.taskFlowDetailModels = taskFlowDetailModels;
    }
}
