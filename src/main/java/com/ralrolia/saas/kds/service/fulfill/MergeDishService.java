/*
 * Declares dish and order merging. The getters take no arguments, so the added items, task
 * details, task flows, flow details and join messages they return come from state the
 * implementation holds. That state is not passed in by the caller.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

public interface MergeDishService {
    void mergeDish(MergeDishModel mergeDishModel);

    /**
     * Takes a list of complete orders and returns a list, so callers should use the returned list
     * as the merged result.
     */
    List<CompleteOrderModel> mergeOrder(List<CompleteOrderModel> completeOrderModels);

    List<OrderItemModel> getAddOrderItems();

    List<TaskDetailModel> getAddTaskDetails();

    List<TaskFlowModel> getAddTaskFlows();

    List<TaskFlowDetailModel> getAddTaskFlowDetails();

    List<JoinMergeMsgModel> getJoinMergeMsgs();

    /**
     * Takes no arguments and returns nothing, so it can only act on state held outside its
     * parameters.
     */
    void resetData();
}
