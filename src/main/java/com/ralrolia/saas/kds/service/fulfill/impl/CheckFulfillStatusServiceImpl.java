/*
 * Recomputes kitchen fulfilment status from the bottom up. Each task flow is normalised first, an
 * item's flows decide the item's status, and an order's items decide its status, counts and end
 * time. Entry from complete orders goes through CompleteOrderHelper. The list overload then groups
 * items and flows by order id, and the single-order overload regroups flows by item id. Nothing is
 * saved here: models are only changed and flagged with a change marker and the UPDATE save type,
 * so the caller must persist them after these calls return.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.order.OrderUploadService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CheckFulfillStatusServiceImpl implements CheckFulfillStatusService {

    @Autowired
    private OrderItemRepository orderItemRepository;
    @Autowired
    private TaskDetailRepository taskDetailRepository;
    @Autowired
    private TaskFlowRepository taskFlowRepository;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderUploadService orderUploadService;
    @Autowired
    private OrderService orderService;
    /**
     * Groups items by order id and computes the total and fulfilled item counts stored on each
     * order.
     */
    @Autowired
    private OrderItemService orderItemService;
    /**
     * Groups task flows either by kitchen order id or by kitchen order item id; each overload
     * level uses one of the two groupings.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    public void checkOrderListFulfillStatus(List<CompleteOrderModel> completeOrderModelList) {
        if (CollectionUtil.isEmpty(completeOrderModelList)) {
            return;
        }
        // A null domain means nothing could be assembled from the input, so no status is
        // recalculated.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrderModelList);
        if (batchCompleteOrderDomain == null) {
            return;
        }
        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();

        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();

        List<TaskFlowModel> taskFlowModels= batchCompleteOrderDomain.getTaskFlowModels();

        checkOrderFulfillStatus(orderModels, orderItemModels, taskFlowModels);


    }

    @Override
    public void checkOrderItemFulfillStatus(OrderItemModel orderItemModel, List<TaskFlowModel> taskFlowModels) {
        //状态标记为N的菜品不处理
        if (StringUtil.equals(orderItemModel.getStatusFlag(),YesOrNoEnum.N.getCode())) {
            return;
        }
        // Computing the status also normalises and flags every flow the loop in
        // getOrderItemFulfillStatus visits, even when the item itself ends up unchanged.
        FulfillStatusEnum orderItemFulfillStatus = getOrderItemFulfillStatus(orderItemModel, taskFlowModels);
        if (!StringUtil.equals(orderItemModel.getFulfillStatus(), orderItemFulfillStatus.getCode())) {
            orderItemModel.setFulfillStatus(orderItemFulfillStatus.getCode());
            orderItemModel.setChange(true);
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
        }
        // Checked after the update, so an item that was already FINISH but never got an end time
        // is stamped too; an existing end time is never overwritten or cleared here.
        if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()) && ObjectUtil.isNull(
            orderItemModel.getFulfillEndTime())) {
            orderItemModel.setFulfillEndTime(new Date());
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
        }

    }

    @Override
    public void checkOrderFulfillStatus(OrderModel orderModel, List<OrderItemModel> orderItemModels,
                                        List<TaskFlowModel> taskFlowModels) {
        if (ObjectUtil.isNull(orderModel) || CollectionUtil.isEmpty(orderItemModels)
            || CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        // Flows are regrouped per item so that each item sees only its own flows, not every flow
        // of the order.
        Map<String, List<TaskFlowModel>> mapTaskFlow = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            for (OrderItemModel orderItemModel : orderItemModels) {
                checkOrderItemFulfillStatus(orderItemModel, mapTaskFlow.get(orderItemModel.getId()));
            }
        }
        // Counts are taken after the item loop so they reflect the statuses recalculated just
        // above.
        orderModel.setItemCount(orderItemService.getItemsCount(orderItemModels));
        orderModel.setFulfillCount(orderItemService.getItemsFulfillCount(orderItemModels));
        FulfillStatusEnum orderFulfillStatus = getOrderFulfillStatus(orderItemModels);
        if (!StringUtil.equals(orderModel.getFulfillStatus(), orderFulfillStatus.getCode())) {
            orderModel.setFulfillStatus(orderFulfillStatus.getCode());
        }
        if (StringUtil.equals(orderModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
            if (ObjectUtil.isNull(orderModel.getFulfillEndTime())) {
                orderModel.setFulfillEndTime(new Date());
            }
        }else {
            // Any order that is not finished loses its end time, so an order that drops back from
            // FINISH has its stamp cleared, while items keep theirs.
            orderModel.setFulfillEndTime(null);
        }
        // These three settings run on every call, whether or not a status changed, so every
        // checked order is marked for re-upload and saving.
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setChange(true);
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
    }

    @Override
    public void checkOrderFulfillStatus(List<OrderModel> orderModels, List<OrderItemModel> orderItemModels,
                                        List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(orderModels) || CollectionUtil.isEmpty(orderItemModels)
            || CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        // Both groupings are keyed by kitchen order id, which is why each order looks up its items
        // and flows with its own id.
        Map<String, List<OrderItemModel>> mapOrderItems = orderItemService.getOrderItemMapByKitchenOrderId(
            orderItemModels);
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderId(taskFlowModels);
        for (OrderModel orderModel : orderModels) {
            checkOrderFulfillStatus(orderModel, mapOrderItems.get(orderModel.getId()),
                mapTaskFlows.get(orderModel.getId()));
        }
    }

    //获取订单的整单综合履约状态
    private FulfillStatusEnum getOrderFulfillStatus(List<OrderItemModel> orderItemModels) {
        // An order with no items counts as finished.
        if (CollectionUtil.isEmpty(orderItemModels)) {

            return FulfillStatusEnum.FINISH;
        }
        FulfillStatusEnum targetFulfillStatusEnum = FulfillStatusEnum.FINISH;

        //最终返回值： 未完成有一个菜品就返回未完成
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Items flagged N are ignored. For example, [FINISH, FINISH, NOT_STARTED flagged N]
            // gives FINISH, while [FINISH, AHEAD_NOT_PRODUCE] gives FULFILLING.
            if (StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            // Any open item, whether not started, fulfilling or ahead-not-produce, makes the whole
            // order FULFILLING, so an order is never reported as NOT_STARTED; item statuses
            // outside these three do not block FINISH.
            if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())) {
                targetFulfillStatusEnum = FulfillStatusEnum.FULFILLING;
                break;
            } else if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                targetFulfillStatusEnum = FulfillStatusEnum.FULFILLING;
                break;
            } else if (StringUtil.equals(orderItemModel.getFulfillStatus(),
                FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                targetFulfillStatusEnum = FulfillStatusEnum.FULFILLING;
                break;
            }
        }
        return targetFulfillStatusEnum;
    }

    //获取子菜品的履约状态
    private FulfillStatusEnum getOrderItemFulfillStatus(OrderItemModel orderItemModel,
                                                        List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            // Without flows the item keeps the status it already has, converted back to its enum.
            return FulfillStatusEnum.getEnumByCode(orderItemModel.getFulfillStatus());
        }

        // A NOT_STARTED flow is not overridden by a later FINISH flow. The first flow
        // in any other status decides the result. The outcome therefore depends on list order.
        // Examples: [NOT_STARTED, FINISH] gives NOT_STARTED. [FINISH, NOT_STARTED] gives NOT_STARTED.
        // [FINISH, FULFILLING, NOT_STARTED] gives FULFILLING.
        FulfillStatusEnum targetFulfillStatusEnum = FulfillStatusEnum.FINISH;
        // Starting from FINISH means a list made only of finished flows yields FINISH.
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // Each flow is normalised before its status is read, so a flow with complete counts
            // already counts as FINISH here; flows after an early break are neither normalised nor
            // flagged.
            checkTaskFlowFulfillStatus(taskFlowModel);
            if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())) {
                targetFulfillStatusEnum = FulfillStatusEnum.NOT_STARTED;
            } else if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                targetFulfillStatusEnum = targetFulfillStatusEnum == FulfillStatusEnum.NOT_STARTED
                    ? FulfillStatusEnum.NOT_STARTED : FulfillStatusEnum.FINISH;
            } else {
                targetFulfillStatusEnum = FulfillStatusEnum.getEnumByCode(taskFlowModel.getFulfillStatus());
                break;
            }
        }

        return targetFulfillStatusEnum;
    }

    private void checkTaskFlowFulfillStatus(TaskFlowModel taskFlowModel) {
        FulfillStatusEnum fulfillStatus = FulfillStatusEnum.getEnumByCode(taskFlowModel.getFulfillStatus());
        // Only open statuses are promoted, and only when the planned quantity is positive and
        // equal to the finished quantity. BigDecimal.compareTo ignores scale, so itemNum 3 with
        // finishItemNum 3.0 becomes FINISH; 3 with 2 stays open, and so does 0 with 0.
        if (ObjectUtil.equalsAny(fulfillStatus, FulfillStatusEnum.FULFILLING, FulfillStatusEnum.NOT_STARTED,
            FulfillStatusEnum.AHEAD_NOT_PRODUCE)
            && taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) > 0 && taskFlowModel.getItemNum().compareTo(
            taskFlowModel.getFinishItemNum()) == 0) {
            fulfillStatus = FulfillStatusEnum.FINISH;
        }
        // The status is written back and the flow is flagged as an update even when nothing
        // changed.
        taskFlowModel.setFulfillStatus(fulfillStatus.getCode());
        taskFlowModel.setChange(true);
        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
        // The end time is set once, the first time the flow is seen as finished, and later checks
        // keep it.
        if (ObjectUtil.equal(fulfillStatus, FulfillStatusEnum.FINISH) && ObjectUtil.isNull(taskFlowModel.getEndTime())) {
            taskFlowModel.setEndTime(new Date());

        }
    }

    /**
     * Collects order ids in input order, keeping duplicates; empty input returns ListUtil.empty().
     */
    private List<String> getKitchenOrderIds(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        List<String> kitchenOrderIds = ListUtil.list(false);
        for (OrderModel orderModel : orderModels) {
            kitchenOrderIds.add(orderModel.getId());
        }
        return kitchenOrderIds;
    }

    /**
     * Same as getKitchenOrderIds, but over item ids.
     */
    private List<String> getKitchenOrderItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<String> kitchenOrderItemIds = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            kitchenOrderItemIds.add(orderItemModel.getId());
        }
        return kitchenOrderItemIds;
    }

}
