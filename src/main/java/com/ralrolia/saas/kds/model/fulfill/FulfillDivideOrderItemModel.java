/*
 * Holds one original order item together with its fulfil code relation, a list of task details and
 * a list of move-order-item records, all null until set, with no logic beyond getters and setters.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;

public class FulfillDivideOrderItemModel {

    /**
     * fulfill code rel
     */
    private FulfillCodeRelModel fulfillCodeRelModel;

    /**
     * 原订单子单
     */
    private OrderItemModel orderItemModel;

    /**
     * task detail 列表
     */
    private List<TaskDetailModel> taskDetailModels;

    /**
     * move order item 列表
     */
    private List<MoveOrderItemModel> moveOrderItemModels;

    public FulfillCodeRelModel getFulfillCodeRelModel() {
        return fulfillCodeRelModel;
    }

    public OrderItemModel getOrderItemModel() {
        return orderItemModel;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that changes it also changes
     * what this model holds.
     */
    public List<TaskDetailModel> getTaskDetailModels() {
        return taskDetailModels;
    }

    /**
     * Nothing here ties these records to orderItemModel or checks their count against
     * taskDetailModels, so the code that fills the model has to keep them consistent.
     */
    public List<MoveOrderItemModel> getMoveOrderItemModels() {
        return moveOrderItemModels;
    }

    public void setFulfillCodeRelModel(FulfillCodeRelModel fulfillCodeRelModel) {
        this.fulfillCodeRelModel = fulfillCodeRelModel;
    }

    public void setOrderItemModel(OrderItemModel orderItemModel) {
        this.orderItemModel = orderItemModel;
    }

    public void setTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
        this.taskDetailModels = taskDetailModels;
    }

    public void setMoveOrderItemModels(List<MoveOrderItemModel> moveOrderItemModels) {
        this.moveOrderItemModels = moveOrderItemModels;
    }
}
