/*
 * Declares fulfil status checks at three levels: one order, a list of orders, and a single order
 * item, each checked against item and task-flow models. Every method returns void, so any result
 * must show up in the passed models or in side effects elsewhere.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

public interface CheckFulfillStatusService {
    void checkOrderFulfillStatus(OrderModel orderModel, List<OrderItemModel> orderItems, List<TaskFlowModel> tasks);

    /**
     * This overload takes many orders with the same flat item and task lists as the single-order
     * form, so the lists can hold items of several orders at once.
     */
    void checkOrderFulfillStatus(List<OrderModel> orderModels, List<OrderItemModel> orderItems, List<TaskFlowModel> tasks);

    void checkOrderListFulfillStatus(List<CompleteOrderModel> orderList);

    void checkOrderItemFulfillStatus(OrderItemModel orderItemModel, List<TaskFlowModel> tasks);
}
