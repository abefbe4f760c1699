/*
 * Bundles several orders with their items, tasks, task details, task flows and flow details in
 * flat lists, each starting empty so callers can add to them without null checks.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BatchCompleteOrderDomainModel {
    private List<OrderModel> orderModelList = new ArrayList<>();
    private List<TaskFlowModel> taskFlowModels = new ArrayList<>();
    private List<TaskFlowDetailModel> flowDetailModelList = new ArrayList<>();
    private List<OrderItemModel> orderItemList = new ArrayList<>();
    private List<TaskModel> taskModelList = new ArrayList<>();
    private List<TaskDetailModel> taskDetailModels = new ArrayList<>();
}
