/*
 * Holds one order with its items, tasks, task details, task flows and flow details; every list
 * starts empty, while the order itself starts null until set.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class CompleteOrderDomainModel {
    private OrderModel orderModel;
    private List<TaskFlowModel> taskFlowModels = new ArrayList<>();
    private List<TaskFlowDetailModel> flowDetailModelList = new ArrayList<>();
    private List<OrderItemModel> orderItemList = new ArrayList<>();
    private List<TaskModel> taskModelList = new ArrayList<>();
    private List<TaskDetailModel> taskDetailModels = new ArrayList<>();
}
