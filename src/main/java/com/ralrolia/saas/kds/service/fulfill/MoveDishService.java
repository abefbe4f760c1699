/*
 * Declares dish moving. It builds move models from item, task, task-flow and flow-detail lists
 * with a batch-number map and task models. It moves items given a create time and a stock
 * deduction flag, saves through repositories passed in by the caller, and lists batch numbers.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;

import java.util.List;
import java.util.Map;

public interface MoveDishService {
    void buildMoveOrderItemModel(List<OrderItemModel> orderItems, List<TaskDetailModel> tasks, List<TaskFlowModel> taskFlows, List<TaskFlowDetailModel> taskFlowDetails, Map<String, String> orderBatchNoMap, List<TaskModel> taskModels);

    /**
     * The deduction flag is a Boolean wrapper, so the type allows a null value as well as true and
     * false.
     */
    void moveOrderItems(MoveDishModel moveDishModel, Map<String, List<OrderItemModel>> moveOrderItemModelMap, String createTime, Boolean isDeductStock);

    Boolean saveData(OrderItemRepository orderItemRepository, TaskFlowRepository taskFlowRepository);

    /**
     * Takes no arguments, so its batch numbers come from state the implementation holds.
     */
    List<String> getBatchNos();
}
