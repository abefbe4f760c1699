/*
 * Plain data holder for one task detail: a task id, a kitchen order item id and a BigDecimal
 * quantity. It also holds in-memory links to task flows and to an order item. Everything goes
 * through simple accessors with no logic of their own.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class TaskDetailModel extends BaseModel{

    private String taskId;

    private String kitchenOrderItemId;

    private BigDecimal itemNum;

    /**
     * fastjson skips both fields marked serialize = false when writing JSON, so the output carries
     * only the ids and the quantity. On any object rebuilt from that JSON, these two links are
     * null.
     */
    @JSONField(serialize = false)
    private List<TaskFlowModel> taskFlowModels;
    @JSONField(serialize = false)
    private OrderItemModel orderItemModel;

    public String getTaskId() {
        return taskId;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public List<TaskFlowModel> getTaskFlowModels() {
        return taskFlowModels;
    }

    public OrderItemModel getOrderItemModel() {
        return orderItemModel;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    public void setOrderItemModel(OrderItemModel orderItemModel) {
        this.orderItemModel = orderItemModel;
    }

}
