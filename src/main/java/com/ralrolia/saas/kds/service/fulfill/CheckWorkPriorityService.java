/*
 * Declares two overloads of a work priority check, each bounded by a list of station ids. One
 * takes assembled complete orders and yields a fulfil event model. The other takes orders, items
 * and task flows as separate lists, plus a set of target task-flow ids, and yields a priority
 * result model.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.CheckPriorityResultModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Set;

public interface CheckWorkPriorityService {
    FulfillEventModel checkWorkPriority(List<CompleteOrderModel> orderMap, List<String> workStationIds);

    CheckPriorityResultModel checkWorkPriority(List<OrderModel> orders, List<OrderItemModel> orderItems, List<TaskFlowModel> taskFlows, List<String> stationIds, Set<String> targetTaskFlowIds);
}
