/*
 * Groups an order, an order item, a task, its detail, and lists of task flows and flow details
 * behind Lombok accessors.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OrderItemDetailModel {

    private OrderModel orderModel;

    private OrderItemModel orderItemModel;

    private TaskModel taskModel;

    private TaskDetailModel taskDetailModel;

    private List<TaskFlowModel> taskFlowModels;

    private List<TaskFlowDetailModel> taskFlowDetailModels;

}
