/*
 * Holds the result of splitting an order: the sub-order, its items both as a flat list and grouped
 * by merge key in mapByMergeKey, the urged items, the task data dispatched after the split, and
 * whether the kitchen should be notified. getAllTaskFlowModels walks taskModels, then each task's
 * detail models, collecting every flow into one list. Task flows exist only through that nesting,
 * so taskModels must be set before it is called.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;
import java.util.Map;

/**
 * 拆单后的模型
 */
public class SplitOrderModel extends OrderOperateBaseModel {

    /**
     * 是否通知出品系统
     */
    private boolean isNotifyKitchen;

    /**
     * 子订单信息
     */
    private OrderModel orderModel;

    /**
     * 子订单菜品列表
     */
    private List<OrderItemModel> orderItemModels;

    /**
     * 催办菜品列表
     */
    private List<OrderItemModel> urgentItemModels;

    /**
     * 拆单后，分发的任务数据
     */
    private List<TaskModel> taskModels;

    /**
     * 根据，可合并的mergeKey分组后的OrderItemModels，也就是与上面的orderItemModels是同一份信息，只是orderItemModels没有分组
     */
    private Map<String,List<OrderItemModel>> mapByMergeKey;

    /**
     * Flattens all flows in order: for each task, then each of its details, their flow lists are
     * appended. Two tasks whose details hold two and three flows give a list of five.
     */
    public List<TaskFlowModel> getAllTaskFlowModels() {
        // With no tasks it returns a fresh ListUtil list at once rather than null, so callers can
        // iterate without a check.
        if (CollectionUtil.isEmpty(this.taskModels)) {
            return ListUtil.list(false);
        }

        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        for (TaskModel taskModel : this.taskModels) {
            // A task with no details adds nothing and is skipped rather than failing on its detail
            // list.
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) {
                continue;
            }

            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                // Details with an empty or missing flow list are passed over, so the result holds
                // flows only from details that have them.
                if (CollectionUtil.isNotEmpty(taskDetailModel.getTaskFlowModels())) {
                    taskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
                }
            }
        }

        return taskFlowModels;
    }



    public boolean isNotifyKitchen() {
        return isNotifyKitchen;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public List<OrderItemModel> getUrgentItemModels() {
        return urgentItemModels;
    }

    public List<TaskModel> getTaskModels() {
        return taskModels;
    }

    public Map<String, List<OrderItemModel>> getMapByMergeKey() {
        return mapByMergeKey;
    }

    /**
     * The field is named isNotifyKitchen but its accessors are isNotifyKitchen and
     * setNotifyKitchen, so the property is exposed as notifyKitchen.
     */
    public void setNotifyKitchen(boolean notifyKitchen) {
        isNotifyKitchen = notifyKitchen;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public void setUrgentItemModels(List<OrderItemModel> urgentItemModels) {
        this.urgentItemModels = urgentItemModels;
    }

    public void setTaskModels(List<TaskModel> taskModels) {
        this.taskModels = taskModels;
    }

    public void setMapByMergeKey(Map<String, List<OrderItemModel>> mapByMergeKey) {
        this.mapByMergeKey = mapByMergeKey;
    }


}
