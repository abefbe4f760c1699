/*
 * Releases the next production step (work priority) of kitchen order items and reports what became
 * ready. In each group of items from the batch map, the first item in list order that is not
 * FINISH, REFUND or BROKEN sets the current step. Items on that step still in AHEAD_NOT_PRODUCE
 * move to FULFILLING, or to NOT_STARTED when serving is paused. Their task flows get the same
 * status and are passed to smart allocation. The complete-order overload then re-checks order
 * status and returns speech and ticket print events, while the batch-number overload returns
 * modified task flows and ticket models. Models are changed in place and marked with the UPDATE
 * save type rather than saved here.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.CheckPriorityResultModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工序检查服务
 */
@Service
public class CheckWorkPriorityServiceImpl implements CheckWorkPriorityService {

    @Autowired
    private OrderService          orderService;

    @Autowired
    private OrderItemService      orderItemService;

    @Autowired
    private TaskFlowService       taskFlowService;
    @Autowired
    private KdsDaoFactory         kdsDaoFactory;

    @Autowired
    private SpeechEventService    speechEventService;

    @Autowired
    private PrintEventService     printEventService;

    /**
     * Each task flow refreshed by refreshTaskFlowFulfillStatus is passed to this service with its
     * valid item count.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    /**
     * Re-evaluates order-level fulfill status, only for the complete orders that had an item
     * released in the complete-order overload.
     */
    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;

    @Override
    public FulfillEventModel checkWorkPriority(List<CompleteOrderModel> completeOrderModelList, List<String> batchNo) {
        // The empty event model is returned as is when there are no batch numbers or no orders, so
        // callers get no speech or ticket event in those cases.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        if (CollectionUtil.isEmpty(batchNo)) {
            return fulfillEventModel;
        }
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomainByBatchNo(completeOrderModelList, batchNo);
        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();
        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();
        if (CollectionUtil.isEmpty(orderModels)) {
            return fulfillEventModel;
        }
        // Each value of the item map is checked on its own, so one group's current step never
        // affects another. Task flows are keyed by item id for the lookup below.
        Map<String, List<OrderItemModel>> mapOrderItems = orderItemService.getOrderItemMapByBatchNo(orderItemModels);
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        // fulfillingOrderItems feeds the tickets, modifiedTaskFlows feeds the speech event, and
        // orderIdSet decides which complete orders are re-checked.
        List<OrderItemModel> fulfillingOrderItems = ListUtil.list(false);
        List<OrderItemModel> modifiedOrderItems = ListUtil.list(false);
        List<TaskFlowModel> modifiedTaskFlows = ListUtil.list(false);
        Set<String> orderIdSet = new HashSet<>();
        for (List<OrderItemModel> orderItemModelList : mapOrderItems.values()) {
            // Groups that are empty or have no AHEAD_NOT_PRODUCE item have nothing to release.
            if (!checkBatchItemWorkPriority(orderItemModelList)){
                 continue;
            }
            Integer workPriority = null;
            for (OrderItemModel orderItemModel : orderItemModelList) {
                // Items with status flag N are skipped entirely: they neither set the current step
                // nor get released. The per-order overload has no such check.
                if (StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                    continue;
                }
                // The current step comes from the first active item, in list order, that is not
                // FINISH, REFUND or BROKEN. As in the per-order overload below, BROKEN items do not
                // set it. Example: with priorities 1 FINISH, 2 AHEAD_NOT_PRODUCE and 3
                // AHEAD_NOT_PRODUCE, step 2 is released and step 3 waits.
                if (workPriority == null && !StringUtil.equalsAny(orderItemModel.getFulfillStatus(),
                    FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode())) {
                    workPriority = orderItemModel.getWorkPriority();
                }
                // The double negative means "priority equals the current step". Items on that step
                // in any other status are left as they are.
                if (workPriority != null && !ObjectUtil.notEqual(workPriority, orderItemModel.getWorkPriority())) {
                    List<TaskFlowModel> curTaskFlowModels = mapTaskFlows.get(orderItemModel.getId());
                    if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                        // A paused item goes to NOT_STARTED and gets no ticket, but it is still
                        // recorded as modified and its task flows take NOT_STARTED too.
                        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                            orderItemModel.setFulfillStatus(FulfillStatusEnum.NOT_STARTED.getCode()); // 暂停划菜
                        } else {
                            orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                            // 多就餐方式合单，只有一个子项子单待划菜才能打印
                            if (!OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                                    || !CollectionUtil.isNotEmpty(curTaskFlowModels)
                                    || curTaskFlowModels.get(0).getValidItemNum().compareTo(BigDecimal.ZERO) > 0){
                                // Every released item gets a ticket unless it is a multi-eating
                                // joined item whose first task flow has a valid count of zero or
                                // less. Example: a joined item whose first flow has validItemNum 0
                                // becomes FULFILLING with no ticket. An item with no task flows
                                // always prints.
                                fulfillingOrderItems.add(orderItemModel);
                            }
                        }
                        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
                        modifiedOrderItems.add(orderItemModel);
                        // Here task flows are refreshed even for joined items that got no ticket,
                        // unlike the per-order overload.
                        refreshTaskFlowFulfillStatus(orderItemModel, curTaskFlowModels, modifiedTaskFlows);
                        orderIdSet.add(orderItemModel.getOrderId());
                    }
                }
            }
        }
        // Only complete orders whose order id was collected above are passed on.
        List<CompleteOrderModel> modifyCompleteOrderModelList = new ArrayList<>();
        for (CompleteOrderModel completeOrderModel : completeOrderModelList) {
            if (orderIdSet.contains(completeOrderModel.getOrderModel().getOrderId())) {
                modifyCompleteOrderModelList.add(completeOrderModel);
            }
        }
        // This must run after the loop, because it reads the item statuses just changed.
        checkFulfillStatusService.checkOrderListFulfillStatus(modifyCompleteOrderModelList);

        // The speech event comes from every task flow changed in this call, including ones set to
        // NOT_STARTED. The ticket event comes from the FULFILLING items, grouped per order.
        SpeechEventModel speechEventModel = speechEventService.buildFirstTaskSpeechEvent(modifiedTaskFlows);
        fulfillEventModel.addSpeechEvent(speechEventModel);
        TicketEventModel ticketEventModel = printEventService.buildFulfillTicketPrintEvent(sendFulfillTicketEvent(fulfillingOrderItems, orderModels));
        fulfillEventModel.addTicketEvent(ticketEventModel);
        return fulfillEventModel;
    }

    /**
     * Handles one batch group. orderModel is used only as the ticket header, and an empty result
     * comes back when no item is AHEAD_NOT_PRODUCE.
     */
    private CheckPriorityResultModel checkWorkPriority(OrderModel orderModel, List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels) {
        CheckPriorityResultModel priorityResultModel = new CheckPriorityResultModel();
        if (!checkBatchItemWorkPriority(orderItemModels)){
            return priorityResultModel;
        }
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        List<FulfillItemTicketModel> fulfillItemTicketModels = ListUtil.list(false);

        // Unlike the complete-order overload, items with status flag N are not skipped here, so
        // they can set the current step and be released.
        Integer workPriority = null;
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (workPriority == null && !StringUtil.equalsAny(orderItemModel.getFulfillStatus(),
                FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode())) {
                workPriority = orderItemModel.getWorkPriority();  // 找出频道内没完成上工序号
            }
            if (workPriority != null && !ObjectUtil.notEqual(workPriority, orderItemModel.getWorkPriority())) {
                List<TaskFlowModel> curTaskFlowModels = mapTaskFlows.get(orderItemModel.getId());
                boolean isRefreshTaskFlowFulfillStatus = true;
                if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                    if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                        orderItemModel.setFulfillStatus(FulfillStatusEnum.NOT_STARTED.getCode()); // 暂停划菜
                    } else {
                        orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                        // Only this overload resets the push flag on released items.
                        orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                        if (!OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                                || !CollectionUtil.isNotEmpty(curTaskFlowModels)
                                || curTaskFlowModels.get(0).getValidItemNum().compareTo(BigDecimal.ZERO) > 0){
                            FulfillItemTicketModel fulfillItemTicketModel = buildFulfillItemTicketModel(orderItemModel);
                            fulfillItemTicketModels.add(fulfillItemTicketModel);
                        } else {
                            // A joined item with no positive valid count still becomes FULFILLING.
                            // Its task flows keep their old status and are not sent to allocation.
                            isRefreshTaskFlowFulfillStatus = false;
                        }
                    }
                    // setChange and the UPDATE save type apply to paused and released items alike.
                    orderItemModel.setChange(true);
                    BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
                    if (isRefreshTaskFlowFulfillStatus) {
                        refreshTaskFlowFulfillStatus(orderItemModel, curTaskFlowModels, priorityResultModel.getModifyTastFlows());
                    }
                }
            }
        }

        // 打印单据
        if (CollectionUtil.isNotEmpty(fulfillItemTicketModels)) {
            // At most one ticket is built per call, holding every printable item of the batch.
            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemTicketModels);
            priorityResultModel.getFulfillTicketModels().add(fulfillTicketModel);
        }
        return priorityResultModel;
    }

    @Override
    public CheckPriorityResultModel checkWorkPriority(List<OrderModel> orderModels, List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels, List<String> batchNos, Set<String> assignJoinOrderItemIdSet) {
        CheckPriorityResultModel priorityResultModel = new CheckPriorityResultModel();
        if (CollectionUtil.isEmpty(batchNos)){
            return priorityResultModel;
        }
        // Orders are keyed by id. Each batch's order is taken from its first item's kitchen order
        // id, so the whole batch is ticketed under that one order.
        Map<String, OrderModel> mapOrder = OrderHelper.getOrderMapById(orderModels);
        Map<String, List<OrderItemModel>> mapOrderItem = orderItemService.getOrderItemMapByBatchNo(orderItemModels);
        Map<String, List<TaskFlowModel>> mapTaskFlow = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        for (List<OrderItemModel> checkOrderItems : mapOrderItem.values()) {
            if (CollectionUtil.isEmpty(checkOrderItems)) {
                continue;
            }
            // Gathers the task flows of this batch's items only. The per-batch call builds its own
            // map from them.
            List<TaskFlowModel> batchTaskFlow = ListUtil.list(false);
            for (OrderItemModel itemBatch : checkOrderItems) {
                List<TaskFlowModel> itemTaskFlows = mapTaskFlow.get(itemBatch.getId());
                if (CollectionUtil.isNotEmpty(itemTaskFlows)){
                    batchTaskFlow.addAll(itemTaskFlows);
                }
            }
            CheckPriorityResultModel result = checkWorkPriority(mapOrder.get(checkOrderItems.get(0).getKitchenOrderId()), checkOrderItems, batchTaskFlow);
            // 多套餐项合单只会子项子单加入
            setAssignJoinFulfillTicketModels(mapOrder.get(checkOrderItems.get(0).getKitchenOrderId()), checkOrderItems, assignJoinOrderItemIdSet, result);
            // Per-batch results are merged into one result. Task flows and tickets keep the order
            // of the batch map's values.
            if (CollectionUtil.isNotEmpty(result.getModifyTastFlows())) {
                priorityResultModel.getModifyTastFlows().addAll(result.getModifyTastFlows());
            }
            if (CollectionUtil.isNotEmpty(result.getFulfillTicketModels())) {
                priorityResultModel.getFulfillTicketModels().addAll(result.getFulfillTicketModels());
            }
        }
        return priorityResultModel;
    }

    /**
     * Adds ticket lines for items in the assigned set that are FULFILLING. They go onto the
     * result's existing ticket for the same order, or onto a new ticket when the result has none.
     */
    private void setAssignJoinFulfillTicketModels(OrderModel orderModel, List<OrderItemModel> orderItemModels, Set<String> assignJoinOrderItemIdSet, CheckPriorityResultModel checkResult) {
        List<FulfillTicketModel> fulfillTicketModels = checkResult.getFulfillTicketModels();
        List<FulfillItemTicketModel> fulfillItemTicketModels = new ArrayList<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (assignJoinOrderItemIdSet.contains(orderItemModel.getId())
                    && StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                FulfillItemTicketModel fulfillItemTicketModel = buildFulfillItemTicketModel(orderItemModel);
                fulfillItemTicketModels.add(fulfillItemTicketModel);
            }
        }
        if (CollectionUtil.isEmpty(fulfillItemTicketModels)){
            return;
        }
        // With no existing tickets, a new list holding one ticket replaces the result's list.
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            fulfillTicketModels = new ArrayList<>();
            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemTicketModels);
            fulfillTicketModels.add(fulfillTicketModel);
            checkResult.setFulfillTicketModels(fulfillTicketModels);
            return;
        }
        // Lines are appended only to tickets whose order id matches. If none match, the lines are
        // not added anywhere.
        for (FulfillTicketModel fulfillTicketModel : fulfillTicketModels) {
            if (fulfillTicketModel.getOrderModel() != null && StringUtil.equals(fulfillTicketModel.getOrderModel().getId(), orderModel.getId())) {
                fulfillTicketModel.getFulfillItemTicketModelList().addAll(fulfillItemTicketModels);
            }
        }
    }

    /**
     * Copies the item's current status onto each of its task flows and marks each flow changed
     * with the UPDATE save type. A null or empty flow list does nothing.
     */
    private void refreshTaskFlowFulfillStatus(OrderItemModel orderItemModel, List<TaskFlowModel> taskFlowModels, List<TaskFlowModel> modifiedTaskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            taskFlowModel.setFulfillStatus(orderItemModel.getFulfillStatus());
            taskFlowModel.setChange(true);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            // Both callers pass a non-null list: the complete-order overload its own list, the
            // per-batch overload the result's list.
            if (ObjectUtil.isNotNull(modifiedTaskFlowModels)) {
                modifiedTaskFlowModels.add(taskFlowModel);
            }
            // Allocation gets each flow's own valid item count, not the item's count.
            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
        }
    }

    /**
     * 判断一批次子单中是否包含待划菜状态，判断订单是否有提前划菜的
     */
    private boolean checkBatchItemWorkPriority(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return false;
        }
        // Returns true at the first AHEAD_NOT_PRODUCE item, whatever its status flag.
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the released items by kitchen order id and emits one ticket per order, following the
     * order of orderModels. Items whose order is not in orderModels get no ticket.
     */
    private List<FulfillTicketModel> sendFulfillTicketEvent(List<OrderItemModel> orderItemModes, List<OrderModel> orderModels) {
        List<FulfillTicketModel> fulfillTicketModels = ListUtil.list(false);
        if (CollectionUtil.isEmpty(orderItemModes)){
            return fulfillTicketModels;
        }
        Map<String, List<OrderItemModel>> mapOrderItem = orderItemService.getOrderItemMapByKitchenOrderId(orderItemModes);
        for (OrderModel orderModel : orderModels) {
            List<OrderItemModel> orderItems = mapOrderItem.get(orderModel.getId());
            if (CollectionUtil.isEmpty(orderItems)) {
                continue;
            }
            List<FulfillItemTicketModel> fulfillItemTicketModels = ListUtil.list(false);
            for (OrderItemModel orderItemModel : orderItems) {
                FulfillItemTicketModel fulfillItemTicketModel = buildFulfillItemTicketModel(orderItemModel);
                fulfillItemTicketModels.add(fulfillItemTicketModel);
            }
            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemTicketModels);
            fulfillTicketModels.add(fulfillTicketModel);
        }
        return fulfillTicketModels;
    }

    /**
     * Copies the item's display fields onto a ticket line.
     */
    private FulfillItemTicketModel buildFulfillItemTicketModel(OrderItemModel orderItemModel) {
        FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();
        fulfillItemTicketModel.setId(orderItemModel.getId());
        fulfillItemTicketModel.setSpuId(orderItemModel.getSpuId());
        fulfillItemTicketModel.setSpuName(orderItemModel.getSpuName());
        fulfillItemTicketModel.setSkuName(orderItemModel.getSkuName());
        fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
        fulfillItemTicketModel.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemTicketModel.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemTicketModel.setRemark(orderItemModel.getRemark());
        fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
        fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
        fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
        fulfillItemTicketModel.setId(orderItemModel.getId());
        // A weighed dish whose item count is zero or less prints its ordered unit name and ordered
        // count instead. Example: itemNum 0 with orderUnitNum 2 prints 2 in the order unit.
        if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            fulfillItemTicketModel.setUnitName(orderItemModel.getOrderUnitName());
            fulfillItemTicketModel.setItemNum(orderItemModel.getOrderUnitNum());
        }
        return fulfillItemTicketModel;
    }

}
