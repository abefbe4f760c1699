/*
 * Bundles one order with its order items, tasks, task details and task flows in a single Lombok
 * data holder, so the whole set moves between calls as one object.
 */
package com.ralrolia.saas.kds.model.guard;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import lombok.Data;

import java.util.List;

@Data
public class OrderGuardModel {
    private OrderModel order;
    private List<OrderItemModel> orderItems;
    private List<TaskModel> tasks;
    private List<TaskDetailModel> taskDetails;
    private List<TaskFlowModel> taskFlows;
}
