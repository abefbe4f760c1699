/*
 * Gathers orders that are due for upload together with their items, task details, tasks and task
 * flows, and marks orders as uploaded. getUploadOrders loads each layer by the ids of the layer
 * above: orders, then items, then details, then flows and tasks. It indexes those layers into
 * maps, then walks the items once, grouping everything under one upload bundle per kitchen order
 * id. modifyOrderUploadFlag passes the ids to the order service to set the flag to Y.
 */
package com.ralrolia.saas.kds.service.upload.impl;

import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.upload.FulfillUploadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillUploadServiceImpl implements FulfillUploadService {

    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private TaskService taskService;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    public List<FulfillOrderUploadModel> getUploadOrders() {

        List<OrderModel> orderModels = orderService.getUploadOrders();
        // With no pending orders it returns early, so none of the later lookups run.
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByKitchenOrderIds(OrderHelper.getKitchenOrderIds(orderModels));

        // Flows and tasks are both loaded from the task details, so an item without details brings
        // neither.
        List<TaskDetailModel> taskDetailModels = taskDetailService.getTaskDetailsByKitchenOrderItemIds(orderItemService.getKitchenOrderItemIds(orderItemModels));
        List<TaskFlowModel> taskFlowModels = taskFlowService.getTaskFlowsByTaskDetailIds(taskDetailService.getTaskDetailIds(taskDetailModels));
        List<TaskModel> taskModels = taskService.getTasksByIds(taskDetailService.getTaskIds(taskDetailModels));

        // Lookups are built once so the loop below reads maps instead of scanning lists per item.
        Map<String, OrderModel> mapOrderById = OrderHelper.getOrderMapById(orderModels);
        Map<String, TaskModel> mapTaskById = taskService.getTaskMapById(taskModels);
        Map<String, List<TaskDetailModel>> mapTaskDetailByItemId = taskDetailService.getTaskDetailsMapByKitchenItemId(taskDetailModels);
        Map<String, List<TaskFlowModel>> mapTaskFlowsByItemId = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);

        // Keyed by kitchen order id; because it is a HashMap, the returned bundles come in no set
        // order.
        Map<String, FulfillOrderUploadModel> mapOrderUpload = new HashMap<>();
        // Bundles are created from items, so only orders with at least one item appear in the
        // result.
        for (OrderItemModel orderItemModel : orderItemModels) {

            // The first item seen for an order creates its bundle and attaches the order; later
            // items of the same order reuse it.
            if (!mapOrderUpload.containsKey(orderItemModel.getKitchenOrderId())) {
                FulfillOrderUploadModel orderUpload = new FulfillOrderUploadModel();
                orderUpload.setOrderModel(mapOrderById.get(orderItemModel.getKitchenOrderId()));
                mapOrderUpload.put(orderItemModel.getKitchenOrderId(), orderUpload);
            }
            FulfillOrderUploadModel orderUpload = mapOrderUpload.get(orderItemModel.getKitchenOrderId());
            orderUpload.getOrderItemModels().add(orderItemModel);

            // Each detail brings its task, looked up by task id; a task shared by two details of
            // the bundle is added once per detail.
            if (CollectionUtil.isNotEmpty(mapTaskDetailByItemId.get(orderItemModel.getId()))) {
                for (TaskDetailModel taskDetailModel : mapTaskDetailByItemId.get(orderItemModel.getId())) {
                    orderUpload.getTaskDetailModels().add(taskDetailModel);
                    orderUpload.getTaskModels().add(mapTaskById.get(taskDetailModel.getTaskId()));
                }

            }

            // Flows are appended per item, so a bundle's flow list follows the order in which its
            // items are iterated.
            if (CollectionUtil.isNotEmpty(mapTaskFlowsByItemId.get(orderItemModel.getId()))) {
                orderUpload.getTaskFlowModels().addAll(mapTaskFlowsByItemId.get(orderItemModel.getId()));
            }

        }
        return ListUtil.toList(mapOrderUpload.values());
    }

    @Override
    public Boolean modifyOrderUploadFlag(List<String> kitchenOrderIds) {
        return orderService.updateUploadFlag(kitchenOrderIds, YesOrNoEnum.Y);
    }
}
