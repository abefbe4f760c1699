/*
 * Bundles the inputs for changing order items (items, task details, task flows, an item map keyed
 * by string and the orders) with result lists that processing fills in. Input fields come only
 * through the constructor, while each result list starts out from a field initializer.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class ModifyOrderItemModel {

    private List<OrderItemModel> orderItemModels;
    private List<TaskDetailModel> taskDetailModels;
    private List<TaskFlowModel> taskFlowModels;

    private Map<String, OrderItemModel> mapOrderItem;
    private List<OrderModel> orderModels;

    /**
     * Each instance builds its own result lists through these initializers, so two models never
     * share a list.
     */
    private List<TaskDetailModel> modifiedTaskDetailModels = ListUtil.list(false);
    private List<TaskFlowModel> modifiedTaskFlowModels = ListUtil.list(false);
    private List<TaskFlowModel> callDishTaskFlows = ListUtil.list(false);
    private List<TaskFlowModel> urgingTaskFlows = ListUtil.list(false);
    private List<TaskFlowModel> firstSpeechTaskFlowModels = ListUtil.list(false);
    private List<OrderItemModel> fulfillTicketItems = ListUtil.list(false);
    private List<OrderItemModel> refundSideKitchenOrderItemIds = ListUtil.list(false);
    private List<TaskModel> mergeTaskModel = ListUtil.list(false);
    private List<OrderItemModel> modifyOrderItems = ListUtil.list(false);


    public ModifyOrderItemModel(List<OrderItemModel> orderItemModels, List<TaskDetailModel> taskDetailModels, List<TaskFlowModel> taskFlowModels, Map<String, OrderItemModel> mapOrderItem, List<OrderModel> orderModels) {
        this.orderItemModels = orderItemModels;
        this.taskDetailModels = taskDetailModels;
        this.taskFlowModels = taskFlowModels;
        this.mapOrderItem = mapOrderItem;
        this.orderModels = orderModels;
    }
}
