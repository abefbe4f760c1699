/*
 * Declares two operations on dish refunds. One applies refunds to order items, using two lists of
 * task flows and a String-keyed map of RefundOrderItemModel. The other revokes earlier refunds,
 * using flows, flow details and two String-keyed maps of OrderItemModel.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Map;

/**
 * Both methods are void, so their results show only as side effects, such as changes to the lists
 * and maps passed in, or as exceptions.
 */
public interface RefundDishService {

    /**
     * 处理退菜逻辑
     */
    void refundOrderItem(List<OrderItemModel> itemModels,
                         List<TaskFlowModel> inDeskFlows,
                         List<TaskFlowModel> finishFlows,
                         Map<String, RefundOrderItemModel> refundItemMap);

    /**
     * 撤销退菜记录
     */
    void revokeRefundOrderItem(List<OrderItemModel> orders,
                               List<TaskFlowModel> flowModels,
                               List<TaskFlowDetailModel> detailModels,
                               Map<String, OrderItemModel> refundItemMap,
                               Map<String, OrderItemModel> revokeItemMap);
}
