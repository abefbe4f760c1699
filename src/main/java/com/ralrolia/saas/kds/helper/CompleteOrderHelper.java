/*
 * Static lookups and aggregations over CompleteOrderModel aggregates, each holding an order
 * header, order items, task models and task detail models, where every order item carries task
 * flows and every flow carries flow detail models. Most filters come in pairs: a single-order form
 * that scans the order's items once against a HashSet of wanted keys, and a list form that
 * concatenates the single-order results in input order. The domain builders flatten the nested
 * flows and flow details into flat lists on CompleteOrderDomainModel or
 * BatchCompleteOrderDomainModel, adding the same objects found in the input rather than new ones.
 * Apart from the constant status list, no state is shared, so the methods can be called in any
 * order.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holder of static helpers only; every method reads its arguments and returns a new list, map or
 * model without keeping anything between calls.
 */
public class CompleteOrderHelper {


    /**
     * Fulfill status codes (finish, refund, broken) that getFulfillingItemByStationId treats as no
     * longer in progress; items are compared by equals against getFulfillStatus, so an item whose
     * status is outside this list counts as still being made.
     */
    public static List<String> FULFILL_ITEM_STATUS = ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),
            FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode());

    /**
     * 获取任务所属档口集合
     *
     * @param completeOrder
     * @return
     */
    public static List<Long> getOrderStationIds(CompleteOrderModel completeOrder) {
        // A set so a station reached by several flows or items is reported once; the returned list
        // therefore follows hash iteration order, not item order.
        Set<Long> stationIds = new HashSet<>();
        // The order itself is dereferenced without a null check, so callers must pass a non-null
        // CompleteOrderModel.
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        // An order with no items has no stations, so a fresh mutable empty list is returned rather
        // than null.
        if (CollectionUtil.isEmpty(orderItemList)) {
            return new ArrayList<>();
        }
        for (OrderItemModel orderItem : orderItemList) {
            List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                // Flows without a station are skipped so null never enters the result; for flows
                // at stations 3, 3, null and 7 the result is the two ids 3 and 7 in unspecified
                // order.
                if (taskFlowModel.getStationId() == null) {
                    continue;
                }
                stationIds.add(taskFlowModel.getStationId());
            }
        }
        return new ArrayList<>(stationIds);
    }

    /**
     * 根据任务id 获取所属明细
     *
     * @param completeOrders
     * @param kitchenOrderItemIds
     * @return
     */
    public static List<OrderItemModel> getOrderItemsByKitchenOrderItemIds(List<CompleteOrderModel> completeOrders,
                                                                          List<String> kitchenOrderItemIds) {
        // Either input empty yields an empty list; otherwise matches are gathered per order, in
        // the order of completeOrders and then of each order's items.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return new ArrayList<>();
        }
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // Resolves to the single-order overload below, which always returns a non-null list,
            // so the emptiness check only skips a no-op addAll.
            List<OrderItemModel> orderItemModels = getOrderItemsByKitchenOrderItemIds(completeOrder, kitchenOrderItemIds);
            if (CollectionUtil.isNotEmpty(orderItemModels)) {
                allOrderItemList.addAll(orderItemModels);
            }
        }
        return allOrderItemList;
    }


    /**
     * 根据任务id 获取所属明细
     *
     * @param completeOrder
     * @return
     */
    public static List<OrderItemModel> getOrderItemsByKitchenOrderItemIds(CompleteOrderModel completeOrder,
                                                                          List<String> kitchenOrderItemIds) {
        // Matches each item's own id (getId), the key that task details and task flows refer to as
        // kitchenOrderItemId, not the separate orderItemId used by getOrderItemByOrderItemId.
        if (completeOrder == null || CollectionUtil.isEmpty(kitchenOrderItemIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        // Copying the ids into a HashSet gives constant-time lookups, so repeated ids in the input
        // never repeat an item, and the output follows the order's item order rather than the id
        // list's order.
        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            if (kitchenOrderItemIdSet.contains(orderItem.getId())) {
                finalOrderItemList.add(orderItem);
            }
        }
        return finalOrderItemList;
    }

    /**
     * Returns the first item whose orderItemId equals the argument, or null when nothing matches
     * or an input is missing; equals is called on the argument, so items with a null orderItemId
     * are passed over without error.
     */
    public static OrderItemModel getOrderItemByOrderItemId(CompleteOrderModel completeOrder, String orderItemId) {
        if (completeOrder == null || orderItemId == null || CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return null;
        }
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        for (OrderItemModel orderItem : orderItemList) {
            if (orderItemId.equals(orderItem.getOrderItemId())) {
                return orderItem;
            }
        }
        return null;
    }


    public static List<OrderItemModel> getOrderItemsByOrderItemIds(List<CompleteOrderModel> completeOrders,
                                                                   List<String> orderItemIds) {
        // List form of the orderItemId filter: either input empty gives an empty list, otherwise
        // results are concatenated order by order.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(orderItemIds)) {
            return new ArrayList<>();
        }
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // Passing a List selects the overload that returns every matching item, not the
            // single-item lookup that takes a String.
            List<OrderItemModel> orderItemModels = getOrderItemByOrderItemId(completeOrder, orderItemIds);
            if (CollectionUtil.isNotEmpty(orderItemModels)) {
                allOrderItemList.addAll(orderItemModels);
            }
        }
        return allOrderItemList;
    }


    /**
     * 根据明细id 获取所属明细
     *
     * @param completeOrder
     * @return
     */
    public static List<OrderItemModel> getOrderItemByOrderItemId(CompleteOrderModel completeOrder,
                                                                 List<String> orderItemIds) {
        // Keeps every item whose orderItemId is in the list; this is the same key as the
        // single-item lookup above but a different one from getId used by the kitchen-item
        // filters.
        if (completeOrder == null || CollectionUtil.isEmpty(orderItemIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            if (orderItemIdSet.contains(orderItem.getOrderItemId())) {
                finalOrderItemList.add(orderItem);
            }
        }
        return finalOrderItemList;
    }


    /**
     * 根据父id 获取所属明细
     *
     * @param completeOrder
     * @return
     */
    public static List<OrderItemModel> getOrderItemsByParentIds(CompleteOrderModel completeOrder,
                                                                List<String> parentIds) {
        // Matches on each item's parentId, so it returns the children of the given parents; for
        // parentIds ["P1"] every item whose parentId is P1 comes back in item order, and the
        // parent itself is included only if its own parentId is P1.
        if (completeOrder == null || CollectionUtil.isEmpty(parentIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(parentIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            if (orderItemIdSet.contains(orderItem.getParentId())) {
                finalOrderItemList.add(orderItem);
            }
        }
        return finalOrderItemList;
    }


    public static List<OrderItemModel> queryValidJoinItemByMainItemIds(List<CompleteOrderModel> completeOrders,
                                                                       List<String> mainItemIds) {
        // List form of the refund-aware lookup by main item id; each order's matches are appended
        // in input order.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(mainItemIds)) {
            return new ArrayList<>();
        }
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // No emptiness check is needed because the single-order overload never returns null.
            finalOrderItemList.addAll(queryValidJoinItemByMainItemIds(completeOrder, mainItemIds));
        }
        return finalOrderItemList;
    }

    /**
     * 根据主明细id 获取未退菜的套餐明细
     *
     * @param completeOrder
     * @return
     */
    public static List<OrderItemModel> queryValidJoinItemByMainItemIds(CompleteOrderModel completeOrder,
                                                                       List<String> mainItemIds) {
        // Returns items whose mainOrderItemId is one of the given ids and whose refund flag
        // YesOrNoEnum reports as false, keeping item order.
        if (completeOrder == null || CollectionUtil.isEmpty(mainItemIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(mainItemIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            if (orderItemIdSet.contains(orderItem.getMainOrderItemId())) {
                // Both tests must pass: an item that belongs to a requested main item but whose
                // refund flag isFalse does not accept is dropped.
                if (YesOrNoEnum.isFalse(orderItem.getRefundDishFlag())) {
                   finalOrderItemList.add(orderItem);
                }
            }
        }
        return finalOrderItemList;
    }

    /**
     * 根据拼菜父id 获取所属集合
     *
     * @param completeOrders
     * @return
     */
    public static List<OrderItemModel> getOrderItemsByDivideParentIds(List<CompleteOrderModel> completeOrders,
                                                                      List<String> parentIds) {
        // List form of the divideParentId filter; empty inputs short-circuit to an empty list
        // before any order is read.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(parentIds)) {
            return new ArrayList<>();
        }
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // Each per-order call returns a fresh list, so appending it here never aliases another
            // order's result.
            List<OrderItemModel> orderItemModels = getOrderItemsByDivideParentIds(completeOrder, parentIds);
            if (CollectionUtil.isNotEmpty(orderItemModels)) {
                allOrderItemList.addAll(orderItemModels);
            }
        }
        return allOrderItemList;
    }


    /**
     * 根据拼菜父id 获取所属集合
     *
     * @param completeOrder
     * @return
     */
    public static List<OrderItemModel> getOrderItemsByDivideParentIds(CompleteOrderModel completeOrder,
                                                                      List<String> parentIds) {
        // Keeps items whose divideParentId is in the given set; an item whose divideParentId is
        // null is matched only if the input list itself contains null.
        if (completeOrder == null || CollectionUtil.isEmpty(parentIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(parentIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            if (orderItemIdSet.contains(orderItem.getDivideParentId())) {
                finalOrderItemList.add(orderItem);
            }
        }
        return finalOrderItemList;
    }


    /**
     * 根据任务id 获取所属任务集合
     *
     * @param completeOrders
     * @param kitchenOrderItemIds
     * @return
     */
    public static List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(List<CompleteOrderModel> completeOrders,
                                                                            List<String> kitchenOrderItemIds) {
        // List form of the task-detail lookup; task details from all orders are concatenated in
        // input order.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return new ArrayList<>();
        }
        List<TaskDetailModel> finalTaskModelList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            finalTaskModelList.addAll(getTaskDetailsByKitchenOrderItemIds(completeOrder, kitchenOrderItemIds));
        }
        return finalTaskModelList;
    }


    /**
     * 根据任务id 获取所属任务集合
     *
     * @param completeOrder
     * @param kitchenOrderItemIds
     * @return
     */
    public static List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(CompleteOrderModel completeOrder,
                                                                            List<String> kitchenOrderItemIds) {
        // Reads the order's task detail list, not its items, so an order with items but no task
        // details yields an empty result.
        if (completeOrder == null || CollectionUtil.isEmpty(kitchenOrderItemIds) ||
                CollectionUtil.isEmpty(completeOrder.getTaskDetailModels())) {
            return new ArrayList<>();
        }
        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        List<TaskDetailModel> finalTaskModelList = new ArrayList<>();
        List<TaskDetailModel> taskDetailModels = completeOrder.getTaskDetailModels();
        for (TaskDetailModel taskDetail : taskDetailModels) {
            // Task details point at items through kitchenOrderItemId, which holds an item's getId
            // value.
            if (kitchenOrderItemIdSet.contains(taskDetail.getKitchenOrderItemId())) {
                finalTaskModelList.add(taskDetail);
            }

        }
        return finalTaskModelList;
    }


    /**
     * 根据明细ID 获取任务集合
     *
     * @param completeOrder
     * @return
     */
    public static List<TaskFlowModel> getTaskFlowsByOrderItemIds(CompleteOrderModel completeOrder,
                                                                 List<String> orderItemIds) {
        // Returns the whole flow list of every item whose orderItemId matches; flows are not
        // filtered one by one, so an item with three flows contributes all three.
        if (completeOrder == null || CollectionUtil.isEmpty(orderItemIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
            // Items without flows are skipped before the id test, so a matching item with no flows
            // adds nothing and causes no error.
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            if (orderItemIdSet.contains(orderItem.getOrderItemId())) {
                finalTaskFlowlList.addAll(orderItem.getTaskFlowModels());
            }
        }
        return finalTaskFlowlList;
    }


    /**
     * 根据任务ID 获取任务集合
     *
     * @param completeOrders
     * @return
     */
    public static List<TaskFlowModel> getTaskFlowsByTaskDetailIds(List<CompleteOrderModel> completeOrders,
                                                                  List<String> taskDetailIds) {
        // List form of the flow lookup by task detail id; flows from every order are appended in
        // order.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(taskDetailIds)) {
            return new ArrayList<>();
        }
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            finalTaskFlowlList.addAll(getTaskFlowsByTaskDetailIds(completeOrder, taskDetailIds));
        }
        return finalTaskFlowlList;
    }

    /**
     * 根据任务ID 获取任务集合
     *
     * @param completeOrder
     * @return
     */
    public static List<TaskFlowModel> getTaskFlowsByTaskDetailIds(CompleteOrderModel completeOrder,
                                                                  List<String> taskDetailIds) {
        // Unlike getTaskFlowsByOrderItemIds this tests each flow separately against its
        // taskDetailId, so one item may contribute only some of its flows.
        if (completeOrder == null || CollectionUtil.isEmpty(taskDetailIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> taskDetailIdSet = new HashSet<>(taskDetailIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                if (taskDetailIdSet.contains(taskFlowModel.getTaskDetailId())) {
                    finalTaskFlowlList.add(taskFlowModel);
                }
            }
        }
        return finalTaskFlowlList;
    }


    /**
     * 获取多个订单下任务集合
     *
     * @param completeOrders
     * @param kitchenOrderItemIds
     * @return
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByKitchenOrderItemIds(List<CompleteOrderModel> completeOrders,
                                                                              List<String> kitchenOrderItemIds) {
        // Scans every flow of every item in every order directly, without a single-order helper;
        // flows are matched by their own kitchenOrderItemId.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return new ArrayList<>();
        }
        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // The item list is iterated without the emptiness guard the single-order methods
            // apply, so every order passed in needs a non-null item list here.
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (kitchenOrderItemIdSet.contains(taskFlowModel.getKitchenOrderItemId())) {
                        finalTaskFlowlList.add(taskFlowModel);
                    }
                }

            }
        }
        return finalTaskFlowlList;
    }

    /**
     * 获取多个订单下任务集合
     *
     * @param completeOrders
     * @param kitchenOrderItemIds
     * @return
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByKitchenOrderItemIds(List<CompleteOrderModel> completeOrders,
                                                                              Long stationId, List<String> kitchenOrderItemIds) {
        // Station-scoped variant: a null stationId returns an empty list instead of matching every
        // station.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(kitchenOrderItemIds) || stationId == null) {
            return new ArrayList<>();
        }
        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Both conditions must hold; equals is called on stationId, so a flow with a
                    // null station is a non-match rather than an error.
                    if (kitchenOrderItemIdSet.contains(taskFlowModel.getKitchenOrderItemId())
                            && stationId.equals(taskFlowModel.getStationId())) {
                        finalTaskFlowlList.add(taskFlowModel);
                    }
                }

            }
        }
        return finalTaskFlowlList;
    }

    /**
     * 获取多个订单下任务集合
     *
     * @param completeOrders
     * @param taskFlowIds
     * @return
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByIds(List<CompleteOrderModel> completeOrders,
                                                               List<String> taskFlowIds) {
        // Matches flows by their own id across all orders; a flow id given twice in the input
        // still returns that flow once, since the input becomes a set.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(taskFlowIds)) {
            return new ArrayList<>();
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Flows keep the order of orders, then items, then each item's flows.
                    if (taskFlowIdSet.contains(taskFlowModel.getId())) {
                        finalTaskFlowlList.add(taskFlowModel);
                    }
                }

            }
        }
        return finalTaskFlowlList;
    }

    /**
     * 获取多个订单下任务集合
     *
     * @param completeOrders
     * @param taskFlowIds
     * @return
     */
    public static List<TaskFlowModel> getOrdersTaskFlowsByIds(List<CompleteOrderModel> completeOrders,
                                                              Long stationId, List<String> taskFlowIds) {
        // Station-scoped form of the flow-id lookup; a null stationId short-circuits to an empty
        // list.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(taskFlowIds) || stationId == null) {
            return new ArrayList<>();
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        List<TaskFlowModel> finalTaskFlowlList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // A flow whose id matches but which belongs to another station is left out, so
                    // the result can be smaller than taskFlowIds.
                    if (taskFlowIdSet.contains(taskFlowModel.getId())
                            && stationId.equals(taskFlowModel.getStationId())) {
                        finalTaskFlowlList.add(taskFlowModel);
                    }
                }

            }
        }
        return finalTaskFlowlList;
    }


    /**
     * 根据任务流id 获取订单下任务流明细集合
     *
     * @param completeOrder
     * @param taskFlowIds
     * @return
     */
    public static List<TaskFlowDetailModel> queryTaskFlowDetailsByFlowIds(CompleteOrderModel completeOrder,
                                                                 List<String> taskFlowIds) {
        // Collects the flow detail lists of the flows whose id is requested, appending each
        // matched flow's whole detail list.
        if (completeOrder == null || CollectionUtil.isEmpty(taskFlowIds) ||
                CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return new ArrayList<>();
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        List<TaskFlowDetailModel> finalTaskFlowDetailList = new ArrayList<>();
        for (OrderItemModel orderItem : orderItemList) {
            List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                if (taskFlowIdSet.contains(taskFlowModel.getId()) &&
                        CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                    finalTaskFlowDetailList.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }

        }
        return finalTaskFlowDetailList;
    }


    /**
     * 获取该档口下的制作中的商品集合
     *
     * @param completeOrders
     * @param stationId
     * @return
     */
    public static List<OrderItemModel> getFulfillingItemByStationId(List<CompleteOrderModel> completeOrders, Long stationId) {
        // Returns each item still in progress that has a flow at the given station, skipping items
        // whose fulfill status is finished, refunded or broken and items whose statusFlag isTrue
        // does not accept.
        if (CollectionUtil.isEmpty(completeOrders) || stationId == null) {
            return new ArrayList<>();
        }
        // Holds the kitchenOrderItemIds already emitted, across all orders, so an item reached
        // through a second flow with the same kitchen item id is not listed twice.
        Set<String> orderItemIdSet = new HashSet<>();
        List<OrderItemModel> finalOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            // Each order's item list is read without an emptiness guard, so it must be non-null.
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                // Status filtering comes before the flow check, so a finished item is dropped even
                // if it has flows at this station.
                if (FULFILL_ITEM_STATUS.contains(orderItem.getFulfillStatus()) || !YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Flows at other stations are passed over until the first flow at the
                    // requested station is found.
                    if (!stationId.equals(taskFlowModel.getStationId())) {
                        continue;
                    }
                    // The duplicate test uses the flow's kitchenOrderItemId, not the item's own
                    // id; if two items have their first station flow pointing at kitchen item K1,
                    // only the first of them is added.
                    if (!orderItemIdSet.contains(taskFlowModel.getKitchenOrderItemId())) {
                        finalOrderItemList.add(orderItem);
                    }
                    orderItemIdSet.add(taskFlowModel.getKitchenOrderItemId());
                    // Only the first flow at the station is considered per item; with flows at
                    // stations 5, 5 and stationId 5 the second flow is never read.
                    break;
                }

            }
        }
        return finalOrderItemList;
    }


    /**
     * 统计订单下的批次数
     *
     * @param completeOrder
     * @return
     */
    public static Integer queryBatchCount(CompleteOrderModel completeOrder) {
        // Counts distinct batchNo values among the order's items and returns 0 for a missing order
        // or no items.
        if (completeOrder == null || CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
            return 0;
        }
        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        Integer batchCount = 0;
        Set<String> batchSet = new HashSet<>();
        for (OrderItemModel orderItem : orderItemList) {
            // The count grows only on the first sighting of a batch number; for batchNos B1, B1,
            // B2, null the result is 3, because HashSet holds one null and null counts as its own
            // batch.
            if (!batchSet.contains(orderItem.getBatchNo())) {
                batchCount ++;
            }
            batchSet.add(orderItem.getBatchNo());
        }
        return batchCount;
    }


    /**
     * 根据id 获取所属任务
     *
     * @param completeOrder
     * @return
     */
    public static List<TaskModel> getTasksByTaskDetailIds(CompleteOrderModel completeOrder,
                                                                     List<String> taskIds) {
        // Matches each TaskModel's own id against the given ids and keeps the order's task order.
        if (completeOrder == null || CollectionUtil.isEmpty(taskIds) ||
                CollectionUtil.isEmpty(completeOrder.getTaskModelList())) {
            return new ArrayList<>();
        }
        Set<String> taskIdSet = new HashSet<>(taskIds);
        List<TaskModel> taskModelList = completeOrder.getTaskModelList();
        List<TaskModel> finalTaskModelList = new ArrayList<>();
        for (TaskModel taskModel : taskModelList) {
            if (taskIdSet.contains(taskModel.getId())) {
                finalTaskModelList.add(taskModel);
            }
        }
        return finalTaskModelList;
    }


    /**
     * 获取复杂订单
     * @param completeOrder
     * @return
     */
    public static CompleteOrderDomainModel getCompleteOrderDomain(CompleteOrderModel completeOrder) {
        // A null order yields a fresh CompleteOrderDomainModel on which nothing has been set.
        if (completeOrder == null) {
            return new CompleteOrderDomainModel();
        }
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> allFlowDetailModelList = new ArrayList<>();
        CompleteOrderDomainModel completeOrderDomainModel = new CompleteOrderDomainModel();
        completeOrderDomainModel.setOrderModel(completeOrder.getOrderModel());
        completeOrderDomainModel.setOrderItemList(completeOrder.getOrderItemList());
        // These two lists are handed to the model while still empty and filled by the loop below;
        // their contents reach the caller only as long as the model keeps these same list objects.
        completeOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        completeOrderDomainModel.setFlowDetailModelList(allFlowDetailModelList);
        completeOrderDomainModel.setTaskModelList(completeOrder.getTaskModelList());
        completeOrderDomainModel.setTaskDetailModels(completeOrder.getTaskDetailModels());

        List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
        // With no items the model is still returned with header, items, tasks and task details
        // copied over and empty flow and detail lists.
        if (CollectionUtil.isEmpty(orderItemList)) {
            return completeOrderDomainModel;
        }
        for (OrderItemModel orderItem : orderItemList) {
            List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            // Flows are appended in item order, and each flow's details right after it, so the
            // flat lists mirror the nested structure.
            allTaskFlowModels.addAll(taskFlowModels);
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                if (CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                    allFlowDetailModelList.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }
        }
        return completeOrderDomainModel;

    }


    /**
     * 获取批量处理复杂的订单数据
     * @param completeOrders
     * @return
     */
    public static BatchCompleteOrderDomainModel  getBatchCompleteOrderDomain(List<CompleteOrderModel> completeOrders) {
        // The model is created first so an empty input returns a non-null model with no lists set.
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return batchCompleteOrderDomainModel;
        }
        List<OrderModel> allOrderModelList = new ArrayList<>();
        List<TaskModel> allTaskModelList = new ArrayList<>();
        List<TaskDetailModel> allTaskDetailModels = new ArrayList<>();
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> allFlowDetailModelList = new ArrayList<>();
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // The header of every order is added, including orders with no items.
            allOrderModelList.add(completeOrder.getOrderModel());
            // addAll is given the task model and task detail lists with no guard, so each order
            // must carry non-null lists here or addAll throws NullPointerException.
            allTaskModelList.addAll(completeOrder.getTaskModelList());
            allTaskDetailModels.addAll(completeOrder.getTaskDetailModels());
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            // Orders without items still contribute their header, tasks and task details, but no
            // items, flows or flow details.
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            allOrderItemList.addAll(orderItemList);

            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                allTaskFlowModels.addAll(taskFlowModels);
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                        allFlowDetailModelList.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }

        }

        // All six lists are attached only after every order has been processed.
        batchCompleteOrderDomainModel.setOrderModelList(allOrderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(allOrderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(allFlowDetailModelList);
        batchCompleteOrderDomainModel.setTaskModelList(allTaskModelList);
        batchCompleteOrderDomainModel.setTaskDetailModels(allTaskDetailModels);
        return batchCompleteOrderDomainModel;
    }


    /**
     * 获取批量处理复杂的订单数据
     * @param completeOrders
     * @return
     */
    public static BatchCompleteOrderDomainModel  getUnPushBatchCompleteOrderDomain(List<CompleteOrderModel> completeOrders, int syncDishSize) {
        // Gathers at most syncDishSize items that are not yet pushed (pushFlag false) and active
        // (statusFlag true), plus their flows and flow details; task models and task details are
        // not set on the result.
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return batchCompleteOrderDomainModel;
        }
        List<OrderModel> allOrderModelList = new ArrayList<>();
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> allFlowDetailModelList = new ArrayList<>();
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            // Tracks whether this order gave up any item, deciding below whether its header is
            // included.
            boolean hasPushOrderItem = false;
            for (OrderItemModel orderItem : orderItemList) {
                if (YesOrNoEnum.isFalse(orderItem.getPushFlag()) && YesOrNoEnum.isTrue(orderItem.getStatusFlag())
                        && (allOrderItemList.size() < syncDishSize)) {
                    hasPushOrderItem = true;
                    allOrderItemList.add(orderItem);
                } else {
                    // Items not taken contribute no flows either, so flows and details always
                    // belong to collected items.
                    continue;
                }

                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                allTaskFlowModels.addAll(taskFlowModels);
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                        allFlowDetailModelList.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }
            // An order whose items were all pushed, inactive or beyond the cap adds no header, so
            // headers match the orders of the collected items.
            if (hasPushOrderItem) {
                allOrderModelList.add(completeOrder.getOrderModel());
            }

        }

        batchCompleteOrderDomainModel.setOrderModelList(allOrderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(allOrderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(allFlowDetailModelList);
        return batchCompleteOrderDomainModel;
    }



    /**
     * 获取批量处理复杂的订单数据
     * @param completeOrders
     * @return
     */
    public static BatchCompleteOrderDomainModel  getBatchCompleteOrderDomainByBatchNo(List<CompleteOrderModel> completeOrders,
                                                                                      List<String> batchNo) {
        // Either input empty yields a fresh model with no lists set; otherwise the lists below are
        // attached before they are filled.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(batchNo)) {
            return new BatchCompleteOrderDomainModel();
        }
        List<OrderModel> allOrderModelList = new ArrayList<>();
        List<TaskModel> allTaskModelList = new ArrayList<>();
        List<TaskDetailModel> allTaskDetailModels = new ArrayList<>();
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> allFlowDetailModelList = new ArrayList<>();
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderModelList(allOrderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(allOrderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(allFlowDetailModelList);
        batchCompleteOrderDomainModel.setTaskModelList(allTaskModelList);
        batchCompleteOrderDomainModel.setTaskDetailModels(allTaskDetailModels);
        // Batch numbers go into a set so each item is tested in constant time and repeated numbers
        // have no effect.
        Set<String> batchNoSet = new HashSet<>(batchNo);
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            boolean equalBatchNo = false;
            for (OrderItemModel orderItem : orderItemList) {
                // Items from a requested batch are taken with all of their flows and those flows'
                // details; other items are skipped entirely.
                if (batchNoSet.contains(orderItem.getBatchNo())) {
                    equalBatchNo = true;
                    allOrderItemList.add(orderItem);
                } else {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                allTaskFlowModels.addAll(taskFlowModels);
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                        allFlowDetailModelList.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }
            // The order header is added once per order with at least one item in a requested
            // batch, however many items matched.
            if (equalBatchNo) {
                allOrderModelList.add(completeOrder.getOrderModel());
            }

        }

        return batchCompleteOrderDomainModel;
    }


    /**
     * 获取批量处理复杂的订单数据
     * @param completeOrders
     * @return
     */
    public static BatchCompleteOrderDomainModel  getBatchCompleteOrderDomainByOrderItemIds(List<CompleteOrderModel> completeOrders,
                                                                                           List<String> orderItemIds) {
        // Selects items by orderItemId across all orders, then in a second pass collects the task
        // details that reference those items; the result lists are attached to the model before
        // being filled.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(orderItemIds)) {
            return new BatchCompleteOrderDomainModel();
        }
        List<OrderModel> allOrderModelList = new ArrayList<>();
        List<TaskModel> allTaskModelList = new ArrayList<>();
        List<TaskDetailModel> allTaskDetailModels = new ArrayList<>();
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<>();
        List<TaskFlowDetailModel> allFlowDetailModelList = new ArrayList<>();
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderModelList(allOrderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(allOrderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        batchCompleteOrderDomainModel.setFlowDetailModelList(allFlowDetailModelList);
        batchCompleteOrderDomainModel.setTaskModelList(allTaskModelList);
        batchCompleteOrderDomainModel.setTaskDetailModels(allTaskDetailModels);
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        // Filled with the getId of each selected item during the first pass and read only in the
        // second pass.
        Set<String> kitchenOrderItemIdSet = new HashSet<>();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            // Marks whether this order had any selected item, so its header is added once.
            boolean equalOrderNo = false;
            for (OrderItemModel orderItem : orderItemList) {
                if (orderItemIdSet.contains(orderItem.getOrderItemId())) {
                    equalOrderNo = true;
                    allOrderItemList.add(orderItem);
                    // Records the item's own id, which task details reference through
                    // kitchenOrderItemId; an item with orderItemId OI1 and id K9 later pulls in
                    // every task detail whose kitchenOrderItemId is K9.
                    kitchenOrderItemIdSet.add(orderItem.getId());
                } else {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                allTaskFlowModels.addAll(taskFlowModels);
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                        allFlowDetailModelList.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }
            if (equalOrderNo) {
                allOrderModelList.add(completeOrder.getOrderModel());
            }
        }
        // This pass must follow the first because the id set is complete only after every order's
        // items are read; task details in any order are matched against selected items from any
        // order.
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<TaskDetailModel> taskDetailModels = completeOrder.getTaskDetailModels();
            if (CollectionUtil.isEmpty(taskDetailModels)) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                if (kitchenOrderItemIdSet.contains(taskDetailModel.getKitchenOrderItemId())) {
                    allTaskDetailModels.add(taskDetailModel);
                }
            }
        }
        return batchCompleteOrderDomainModel;
    }

    /**
     * 获取批量处理复杂的订单数据
     * @param completeOrders
     * @return
     */
    public static BatchCompleteOrderDomainModel  getBatchCompleteOrderDomainByTaskFlowIds(List<CompleteOrderModel> completeOrders,
                                                                                           List<String> taskFlowIds) {
        // Picks individual flows by their id and the items that own them; only the item and flow
        // lists are set on the returned model, and either input empty gives a fresh model with
        // none set.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(taskFlowIds)) {
            return new BatchCompleteOrderDomainModel();
        }
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<>();
        List<OrderItemModel> allOrderItemList = new ArrayList<>();
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderItemList(allOrderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                // Reset for each item so the item is added once if any of its flows matched.
                boolean equalOrderItem = false;
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Only the matching flows are taken, unlike the other builders that add an
                    // item's whole flow list.
                    if (taskFlowIdSet.contains(taskFlowModel.getId())) {
                        equalOrderItem = true;
                        allTaskFlowModels.add(taskFlowModel);
                    } else {
                        continue;
                    }
                }
                // With flows F1 and F2 of one item both requested, both flows are added but the
                // item appears once.
                if (equalOrderItem) {
                    allOrderItemList.add(orderItem);
                }
            }

        }

        return batchCompleteOrderDomainModel;
    }


    /**
     * 返回订单集合
     * @param orderModels
     * @return
     */
    public static Map<String, CompleteOrderModel> getCompleteOrderMapById(List<CompleteOrderModel> orderModels) {
        // Keys each aggregate by its header's id; an empty input returns an empty HashMap.
        Map<String, CompleteOrderModel> mapOrder = new HashMap<>();

        if (CollectionUtil.isEmpty(orderModels)) {
            return mapOrder;
        }
        for (CompleteOrderModel orderModel : orderModels) {
            // Each aggregate must have a non-null header; when two share a header id, HashMap.put
            // keeps the later one.
            mapOrder.put(orderModel.getOrderModel().getId(), orderModel);
        }
        return mapOrder;
    }



    /**
     * 返回订单集合
     * @param completeOrders
     * @return
     */
    public static List<OrderModel> getOrderModels(List<CompleteOrderModel> completeOrders) {
        // One header per aggregate in input order, so the result has the same size as
        // completeOrders, and a fresh empty list is returned when there are none.
        List<OrderModel> orderModels = new ArrayList<>();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return orderModels;
        }
        for (CompleteOrderModel completeOrder : completeOrders) {
            orderModels.add(completeOrder.getOrderModel());
        }
        return orderModels;
    }


}
