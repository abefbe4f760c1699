/*
 * Declares the dish dividing operations. One builds divided item models from item, task,
 * task-flow, flow-detail and fulfil-code relation lists, together with a batch model map and a
 * batch-number map. Another divides the items of one complete order, with a stock deduction flag.
 * A third fills new items into an order and returns fulfil-code relations.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Map;

public interface DivideDishService {

    void buildFulfillDivideOrderItemModel(List<OrderItemModel> orderItems, List<TaskDetailModel> tasks, List<TaskFlowModel> taskFlows, List<TaskFlowDetailModel> taskFlowDetails, List<FulfillCodeRelModel> fulfillCodeRelModels, Map<String, List<MoveOrderItemModel>> orderItemBatchModels, Map<String, String> orderBatchNoMap);

    void divideOrderItem(CompleteOrderModel orderModel, boolean isDeductStock);

    List<FulfillCodeRelModel> fillNewOrderItem(CompleteOrderModel orderModel);

    /**
     * Takes no arguments, so the batch numbers it returns come from state the implementation holds
     * rather than from any parameters.
     */
    List<String> getModifyBatchNo();

    /**
     * Takes no arguments and returns nothing, so it can only act on state held outside its
     * parameters.
     */
    void release();
}
