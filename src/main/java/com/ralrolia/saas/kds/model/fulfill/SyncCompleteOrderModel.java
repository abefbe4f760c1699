/*
 * Bundles an OrderModel with lists of order items, task flows, task flow details, tasks and task
 * details, with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SyncCompleteOrderModel {

    private OrderModel order;
    /**
     * Each list starts empty, so callers can add to it without setting it first, while the order
     * field starts null.
     */
    private List<OrderItemModel> orderItems = new ArrayList<>();
    private List<TaskFlowModel> taskFlows = new ArrayList<>();
    private List<TaskFlowDetailModel> taskFlowDetails = new ArrayList<>();
    private List<TaskModel> tasks = new ArrayList<>();
    private List<TaskDetailModel> taskDetails = new ArrayList<>();
}
