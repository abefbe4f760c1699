/*
 * Turns an incoming order and its items into kitchen fulfilment data. It fills defaults on the
 * order and on each item, numbers the item batches, and groups items by merge key into tasks. Each
 * item in a group gets a task detail and a linked chain of task flows, one flow per stall
 * configured for its spu id. Results go both into the SplitOrderModel and into the
 * CompleteOrderModel passed in. The two print methods filter items by the fulfil status that
 * splitOrderAndBuildTask assigns, so what they print depends on running after it.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.fulfill.UnBindModel;
import com.ralrolia.saas.kds.model.fulfill.item.UnBindItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CreateOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.constants.SysConstants;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.SplitOrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SplitOrderServiceImpl implements SplitOrderService {

    /**
     * Used only in buildTaskFlowModel, to log the stall route each item takes.
     */
    Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStallService stallService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private TaskTransform taskTransform;
    @Autowired
    private TaskDetailTransform taskDetailTransform;
    @Autowired
    private TaskFlowTransform taskFlowTransform;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private SmartAllocationService smartAllocationService;


    @Override
    public SplitOrderModel buildSplitOrderModel(CreateOrderModel createOrderModel) {
        SplitOrderModel splitOrderModel = new SplitOrderModel();
        splitOrderModel.setOrderModel(createOrderModel.getOrder());
        splitOrderModel.setOrderItemModels(createOrderModel.getOrderItems());
        return splitOrderModel;
    }


    @Override
    public void updateOrderInfo(SplitOrderModel splitOrderModel, OrderModel orderModel) {
        OrderModel newOrderModel = splitOrderModel.getOrderModel();
        orderModel.setRemark(splitOrderModel.getOrderModel().getRemark());
        boolean noCardModify = BooleanUtil.isFalse(StringUtil.equals(newOrderModel.getNoCard(), orderModel.getNoCard()));
        boolean mealCodeModify = BooleanUtil.isFalse(StringUtil.equals(newOrderModel.getMealCode(), orderModel.getMealCode()));
        // Codes and the fulfill code are replaced together when either check sees a difference.
        if (noCardModify || mealCodeModify) {
            orderModel.setNoCard(newOrderModel.getNoCard());
            orderModel.setMealCode(newOrderModel.getMealCode());
            orderModel.setFulfillCode(OrderHelper.buildFulfillCode(orderModel));
        }
        orderModel.setDinersNum(newOrderModel.getDinersNum());
        // Resetting the upload flag to N and marking the save type UPDATE lets the merged order be
        // persisted and re-uploaded.
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        splitOrderModel.setOrderModel(orderModel);
    }


    @Override
    public void splitOrderAndBuildTask(SplitOrderModel splitOrderModel, ParamContext paramContext, CompleteOrderModel completeOrder) {

        OrderModel orderModel = splitOrderModel.getOrderModel();
        fillOrderData(orderModel);

        Map<String, List<OrderItemModel>> mapByOrderItemInfo = new LinkedHashMap<>();
        if (CollectionUtil.isNotEmpty(splitOrderModel.getOrderItemModels())) {
            // New batches are numbered after the batches the order already has. For example, with
            // a batch count of 2 and items whose batch numbers are A, A, B, the A items get
            // sequence 3 and the B item gets sequence 4.
            Integer batchCount = CompleteOrderHelper.queryBatchCount(completeOrder);
            Integer lastBatchSeqNo = batchCount;
            Map<String, Integer> batchSeqNoMap = new HashMap<>();
            // Computed once over the full item list before the loop, so every item gets the same
            // pack-name decision.
            boolean clearPackName = this.checkPackName(splitOrderModel.getOrderModel(), splitOrderModel.getOrderItemModels());
            for (OrderItemModel orderItemModel : splitOrderModel.getOrderItemModels()) {
                String batchNo = orderItemModel.getBatchNo();
                Integer batchSeqNo = batchSeqNoMap.get(batchNo);
                if (batchSeqNo == null) {
                    batchSeqNo = lastBatchSeqNo + 1;
                    batchSeqNoMap.put(batchNo, batchSeqNo);
                    lastBatchSeqNo = batchSeqNo;
                }
                // Runs before the skip checks below, so joined, combo, voucher and divide-parent
                // items also get an id, a batch sequence, default statuses and a merge key.
                fillOrderItemData(orderModel, orderItemModel, clearPackName, batchSeqNo);
                // 如果加菜是联点，则不需要我们单独生成加菜任务
                if (orderItemService.isJoined(orderItemModel)) {
                    continue;
                }
                // 组合商品、代金券商品、拆分父项不生成任务，直接标记为已推送
                if (OrderItemHelper.isCombo(orderItemModel) || OrderItemHelper.isMealVoucher(orderItemModel) || OrderItemHelper.isDivideParent(orderItemModel)) {
                    // Overrides the N push flag that fillOrderItemData just set. These items keep
                    // the FINISH status from that call, so printMaterialTicket leaves them out.
                    orderItemModel.setPushFlag(YesOrNoEnum.Y.getCode());
                } else {
                    // Items sharing a merge key end up in one task. The LinkedHashMap keeps keys
                    // in first-seen order, so the tasks follow the order of the items.
                    String orderItemKey = orderItemModel.getMergeKey();
                    if (!mapByOrderItemInfo.containsKey(orderItemKey)) {
                        mapByOrderItemInfo.put(orderItemKey, new ArrayList<OrderItemModel>());
                    }
                    mapByOrderItemInfo.get(orderItemKey).add(orderItemModel);
                }
            }
            // Every item is appended here, including the joined and task-less ones skipped above.
            completeOrder.getOrderItemList().addAll(splitOrderModel.getOrderItemModels());
        }

        // Tasks are built only when at least one item was grouped and notifyKitchen is set.
        // Otherwise the task list on splitOrderModel is left untouched.
        if (CollectionUtil.isNotEmpty(mapByOrderItemInfo) && splitOrderModel.isNotifyKitchen()) {
            // 筛选联点子项与联点主项
            List<OrderItemModel> joinedOrderItemModels = orderItemService.filterMultiJoinOrderItemsList(splitOrderModel.getOrderItemModels());
            Map<String, OrderItemModel> mainOrderItemMap = orderItemService.filterMultiMainOrderItems(splitOrderModel.getOrderItemModels());

            // The returned map is keyed by spu id. The first stall in each list supplies the
            // priorities and limits used later.
            Map<String, List<KdsDishStallModel>> mapDishStallModel = stallService.getDishStall(orderModel, splitOrderModel.getOrderItemModels());
            // Gives each joined item the work priority of its main item's first stall, so the pair
            // is scheduled at the same level.
            Map<String, Integer> joinOrderItemIdToWorkPriority = orderItemIdToMainItemSpuId(joinedOrderItemModels, mainOrderItemMap, mapDishStallModel);
            // The minimum spans all items of the order, not only grouped ones. Any item whose work
            // priority is above it is later marked as not produced ahead.
            Integer minWorkPriority = getMinWorkPriority(splitOrderModel.getOrderItemModels(), mapDishStallModel, joinOrderItemIdToWorkPriority);

            // 堂食联点商品未绑定档口提醒
            this.checkMultiEatingDishBind(splitOrderModel.getOrderModel(), splitOrderModel.getOrderItemModels(), mapDishStallModel, paramContext);

            // A fresh list replaces any task list the model already held.
            splitOrderModel.setTaskModels(ListUtil.list(false));

            for (List<OrderItemModel> orderItemModels : mapByOrderItemInfo.values()) {
                // One task per merge-key group. Each item in the group becomes one detail of that
                // task.
                TaskModel taskModel = taskTransform.buildTask(orderModel);
                List<TaskDetailModel> taskDetailModels = buildTaskDetailModel(taskModel, orderItemModels, mapDishStallModel, minWorkPriority, joinOrderItemIdToWorkPriority, mainOrderItemMap);
                taskModel.setTaskDetailModels(taskDetailModels);

                splitOrderModel.getTaskModels().add(taskModel);

                completeOrder.getTaskModelList().add(taskModel);
                completeOrder.getTaskDetailModels().addAll(taskDetailModels);
            }
        }
        // Set even when empty, so callers can always read the grouping.
        splitOrderModel.setMapByMergeKey(mapByOrderItemInfo);
    }

    /**
     * 校验联点堂食商品未绑定时 给出未绑定信息提醒
     */
    private void checkMultiEatingDishBind(OrderModel orderModel, List<OrderItemModel> orderItemModels, Map<String, List<KdsDishStallModel>> mapDishStallModel, ParamContext paramContext) {
        // Keyed by spu id, so several unbound items of the same dish are reported once, with all
        // of their order item ids.
        Map<String,UnBindItemModel> spuIdToUnBindItemModelMap = new HashMap<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Only multi-eating main and joined items are checked; every other item is skipped.
            if (!OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType()) && !OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())){
                continue;
            }
            // An item counts as unbound when its spu id has no stall list or an empty one.
            if (CollectionUtil.isEmpty(mapDishStallModel.get(orderItemModel.getSpuId()))){
                UnBindItemModel unBindItemModel = spuIdToUnBindItemModelMap.get(orderItemModel.getSpuId());
                if (unBindItemModel == null){
                    unBindItemModel = new UnBindItemModel();
                    unBindItemModel.setKitchenOrderItemIdList(new ArrayList<>());
                }
                List<String> kitchenOrderItemIdList = unBindItemModel.getKitchenOrderItemIdList();
                kitchenOrderItemIdList.add(orderItemModel.getOrderItemId());

                unBindItemModel.setSpuId(orderItemModel.getSpuId());
                unBindItemModel.setSpuName(orderItemModel.getSpuName());
                spuIdToUnBindItemModelMap.put(unBindItemModel.getSpuId(), unBindItemModel);
            }

        }
        if (CollectionUtil.isNotEmpty(spuIdToUnBindItemModelMap)){
            UnBindModel unBindModel = new UnBindModel();
            unBindModel.setUnBindItemModelList(new ArrayList<>(spuIdToUnBindItemModelMap.values()));
            unBindModel.setOrderModel(orderModel);
            // Written only when something is unbound; when every dish is bound, the context key is
            // not touched.
            paramContext.set("NO_BIND_DISH_KEY", unBindModel);
        }
    }

    /**
     * 联点子项orderItemId 到其主项档口工作优先级的映射
     */
    private Map<String, Integer> orderItemIdToMainItemSpuId(List<OrderItemModel> joinedOrderItemModels, Map<String, OrderItemModel> mainOrderItemMap, Map<String, List<KdsDishStallModel>> mapDishStallModel) {
        // Keys are joined item ids and values are work priorities. A joined item is left out when
        // its main item is absent from mainOrderItemMap or the main item's spu has no stall.
        // Callers then fall back to the joined item's own stall priority.
        Map<String, Integer> orderItemIdToWorkPriority = new HashMap<>();
        for (OrderItemModel joinedOrderItemModel : joinedOrderItemModels) {
            OrderItemModel mainOrderItemModel = mainOrderItemMap.get(joinedOrderItemModel.getMainOrderItemId());
            if (mainOrderItemModel != null && CollectionUtil.isNotEmpty(mapDishStallModel.get(mainOrderItemModel.getSpuId()))) {
                List<KdsDishStallModel> kdsDishStallModels = mapDishStallModel.get(mainOrderItemModel.getSpuId());
                // Only the first stall of the main item's list is consulted.
                orderItemIdToWorkPriority.put(joinedOrderItemModel.getOrderItemId(), kdsDishStallModels.get(0).getWorkPriority());
            }
        }
        return orderItemIdToWorkPriority;
    }

    /**
     * Splits items into multi-eating joined items (left) and all others (right), keeping input
     * order. A null or empty input yields two empty lists.
     */
    private Pair<List<OrderItemModel>, List<OrderItemModel>> splitMultiEatingJoinedOrderItems(List<OrderItemModel> orderItemModels){
        List<OrderItemModel> joinedOrderItemModels = new ArrayList<>();
        List<OrderItemModel> noJoinedOrderItemModels = new ArrayList<>();
        if (CollectionUtil.isEmpty(orderItemModels)){
            return Pair.of(joinedOrderItemModels,noJoinedOrderItemModels);
        }
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())){
                joinedOrderItemModels.add(orderItemModel);
            }else {
                noJoinedOrderItemModels.add(orderItemModel);
            }
        }
        return Pair.of(joinedOrderItemModels,noJoinedOrderItemModels);
    }


    @Override
    public void saveData(SplitOrderModel splitOrderModel) {
    }

    /**
     * 检查   是否统一包装
     * 场景：外卖点餐并且所有商品的包装名字是一样的
     */
    private Boolean checkPackName(OrderModel orderModel, List<OrderItemModel> orderItemModels) {
        // Only take-out orders can share one package; every other order type returns false.
        if (BooleanUtil.isFalse(StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode()))) {
            return Boolean.FALSE;
        }
        Set<String> packNames = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            String itemPackName = orderItemModel.getPackName();
            if (StringUtil.isNotBlank(itemPackName)) {
                packNames.add(itemPackName);
            }
        }
        // Blank names are ignored. Names box, box and blank give the set {box}, so the result is
        // true. Names box and bag give false, and all-blank names give false.
        return CollectionUtil.isNotEmpty(packNames) && packNames.size() == 1;
    }

    /**
     * Returns the lowest first-stall work priority among items that have stalls. It returns null
     * when the list is empty or no item has a stall.
     */
    private Integer getMinWorkPriority(List<OrderItemModel> orderItemModels, Map<String, List<KdsDishStallModel>> mapKdsDishStallModels, Map<String, Integer> joinOrderItemIdToWorkPriority) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return null;
        }

        Integer minWorkPriority = null;
        for (OrderItemModel orderItemModel : orderItemModels) {
            List<KdsDishStallModel> kdsDishStallModels = mapKdsDishStallModels.get(orderItemModel.getSpuId());
            if (CollectionUtil.isEmpty(kdsDishStallModels)) {
                continue;
            }
            Integer workPriority = kdsDishStallModels.get(0).getWorkPriority();

            // A joined item whose main item has a stall uses the main item's priority instead of
            // its own.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && joinOrderItemIdToWorkPriority.containsKey(orderItemModel.getOrderItemId())) {
                workPriority = joinOrderItemIdToWorkPriority.get(orderItemModel.getOrderItemId());
            }

            // The first item with a stall seeds the minimum; later items can only lower it. For
            // example, priorities 3, 1 and 2 give 1.
            if (minWorkPriority == null) {
                minWorkPriority = workPriority;
            }

            if (minWorkPriority > workPriority) {
                minWorkPriority = workPriority;
            }
        }
        return minWorkPriority;
    }

    /**
     * Builds an in-memory stall whose id and name come from sort, with make and work priority both
     * set to workPriority and fixed warning and timeout limits of 2 and 5. For example, sort 4
     * gives id 4 and the name 档口4.
     */
    public KdsDishStallModel getDishStallModel(Long stationId, int sort, int workPriority) {
        KdsDishStallModel stallModel = new KdsDishStallModel();
        stallModel.setStallId((long) sort);
        stallModel.setStallName("档口" + sort);
        stallModel.setStationId(stationId);
        stallModel.setSort(sort);
        stallModel.setMakePriority(workPriority);
        stallModel.setWorkPriority(workPriority);
        stallModel.setWarnLimit(2);
        stallModel.setOutTimeLimit(5);
        return stallModel;
    }


    /**
     * Most fields are filled only when missing. Modified time, order status ORDERED and upload
     * flag N are overwritten on every call.
     */
    private void fillOrderData(OrderModel orderModel) {
        if (StringUtil.isBlank(orderModel.getId())) {
            orderModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER, null));
        }
        if (StringUtil.isBlank(orderModel.getFulfillCode())) {
            orderModel.setFulfillCode(OrderHelper.buildFulfillCode(orderModel));
        }
        if (orderModel.getFulfillStatus() == null) {
            orderModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        }
        if (ObjectUtil.isNull(orderModel.getFulfillStartTime())) {
            orderModel.setFulfillStartTime(new Date());
        }
        if (ObjectUtil.isNull(orderModel.getItemCount())) {
            orderModel.setItemCount(BigDecimal.ZERO);
        }
        if (ObjectUtil.isNull(orderModel.getFulfillCount())) {
            orderModel.setFulfillCount(BigDecimal.ZERO);
        }
        // 自提订单与开放平台外卖订单不用打包
        if (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.SELF_TAKEOUT.getCode()) || (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.OPEN_PLATFORM.getCode()) && StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode()))) {
            // The pack flag is forced to N only for these sources; other orders keep whatever pack
            // flag they already had.
            orderModel.setPackFlag(YesOrNoEnum.N.getCode());
        }
        if (ObjectUtil.isNull(orderModel.getGmtCreate())) {
            orderModel.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(orderModel.getStatusFlag())) {
            orderModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(orderModel.getEnv())) {
            orderModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        orderModel.setGmtModified(new Date());
        orderModel.setOrderStatus(OrderStatusEnum.ORDERED.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
    }

    private void fillOrderItemData(OrderModel orderModel, OrderItemModel orderItemModel, boolean cleanPackName, Integer batchSequenceNo) {
        // A new id is generated on every call, replacing any id the item arrived with.
        orderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        orderItemModel.setBrandId(orderModel.getBrandId());
        orderItemModel.setShopId(orderModel.getShopId());
        // Links the item to the order id that fillOrderData has already ensured is present.
        orderItemModel.setKitchenOrderId(orderModel.getId());
        orderItemModel.setGmtModified(new Date());
        // 设置批次号
        orderItemModel.setBatchSeqNo(String.valueOf(batchSequenceNo));
        if (orderItemModel.getGmtCreate() == null) {
            orderItemModel.setGmtCreate(new Date());
        }

        if (StringUtil.isBlank(orderItemModel.getStatusFlag())) {
            orderItemModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(orderItemModel.getEnv())) {
            orderItemModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        }
        // Serving time is stamped for every item except paused ones.
        if (!StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            orderItemModel.setServingTime(new Date());
        }
        if (ObjectUtil.isNull(orderItemModel.getFulfillNum())) {
            orderItemModel.setFulfillNum(BigDecimal.ZERO);
        }
        if (ObjectUtil.isNull(orderItemModel.getFulfillStartTime())) {
            orderItemModel.setFulfillStartTime(new Date());
        }
        if (ObjectUtil.isNull(orderItemModel.getFulfillEndTime())) {
            orderItemModel.setFulfillEndTime(new Date());
        }
        // 自提订单与开放平台外卖订单不用打包
        if (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.SELF_TAKEOUT.getCode()) || (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.OPEN_PLATFORM.getCode()) && StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode()))) {
            orderItemModel.setPackFlag(YesOrNoEnum.N.getCode());
        }
        // Defaults to unpushed and finished. fullOrderItemFulfillData replaces the status for
        // items whose spu has stalls. Items without stalls, and items never grouped, stay FINISH.
        orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        orderItemModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        // Blanking pack name and number when all take-out items share one package avoids repeating
        // the same package on every item.
        if (cleanPackName) {
            orderItemModel.setPackName("");
            orderItemModel.setPackNo("");
        }
        // The merge key must exist before splitOrderAndBuildTask groups by it. An existing key is
        // kept.
        if (StringUtil.isBlank(orderItemModel.getMergeKey())) {
            orderItemModel.setMergeKey(orderItemService.getMergeKey(orderItemModel));
        }
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.INSERT.getCode());
    }

    private List<TaskDetailModel> buildTaskDetailModel(TaskModel taskModel, List<OrderItemModel> orderItemModels, Map<String, List<KdsDishStallModel>> mapDishStallModel, Integer minWorkPriority, Map<String, Integer> joinOrderItemIdToWorkPriority, Map<String, OrderItemModel> mainOrderItemMap) {
        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        // The stall list of the group's first item is used for every item in the group.
        List<KdsDishStallModel> stallModels = mapDishStallModel.get(orderItemModels.get(0).getSpuId());
        for (OrderItemModel orderItemModel : orderItemModels) {
            fullOrderItemFulfillData(orderItemModel, stallModels, minWorkPriority, joinOrderItemIdToWorkPriority, mapDishStallModel);
            // Marks each grouped item for insert once its fulfilment fields are set.
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.INSERT.getCode());
            TaskDetailModel taskDetailModel = taskDetailTransform.buildTaskDetailModel(taskModel, orderItemModel);
            List<TaskFlowModel> taskFlowModels = buildTaskFlowModel(taskDetailModel, orderItemModel, stallModels, mapDishStallModel, mainOrderItemMap);
            // The flows are attached both to the item and to its task detail, so either model can
            // reach them.
            orderItemModel.getTaskFlowModels().addAll(taskFlowModels);
            taskDetailModel.setTaskFlowModels(taskFlowModels);
            taskDetailModels.add(taskDetailModel);
        }
        return taskDetailModels;
    }

    private void fullOrderItemFulfillData(OrderItemModel orderItemModel, List<KdsDishStallModel> stallModels, Integer minWorkPriority, Map<String, Integer> joinOrderItemIdToWorkPriority, Map<String, List<KdsDishStallModel>> mapDishStallModel) {
        // With no stall, the item keeps the FINISH status and empty priorities set earlier.
        if (CollectionUtil.isEmpty(stallModels)) {
            return;
        }

        KdsDishStallModel kdsDishStallModel = stallModels.get(0);
        orderItemModel.setMakePriority(kdsDishStallModel.getMakePriority());
        // A joined item takes its main item's priority when mapped, matching what
        // getMinWorkPriority used for it.
        if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && joinOrderItemIdToWorkPriority.containsKey(orderItemModel.getOrderItemId())) {
            orderItemModel.setWorkPriority(joinOrderItemIdToWorkPriority.get(orderItemModel.getOrderItemId()));
        } else {
            orderItemModel.setWorkPriority(kdsDishStallModel.getWorkPriority());
        }
        orderItemModel.setWarnLimit(kdsDishStallModel.getWarnLimit());
        orderItemModel.setOutTimeLimit(kdsDishStallModel.getOutTimeLimit());

        // Lower numbers go first. With a minimum of 1, an item at priority 2 becomes
        // AHEAD_NOT_PRODUCE. An item at priority 1 becomes NOT_STARTED when paused and FULFILLING
        // otherwise.
        if (minWorkPriority != null && minWorkPriority < orderItemModel.getWorkPriority()) {
            orderItemModel.setFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
        } else if (orderItemModel.getServingStatus().equals(ServingStatusEnum.PAUSE.getCode())) {
            orderItemModel.setFulfillStatus(FulfillStatusEnum.NOT_STARTED.getCode());
        } else {
            orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        }

    }


    /**
     * 分配taskFlow 并构建FulfillFlow
     */
    private List<TaskFlowModel> buildTaskFlowModel(TaskDetailModel taskDetailModel, OrderItemModel orderItemModel, List<KdsDishStallModel> stallModels, Map<String, List<KdsDishStallModel>> mapDishStallModel, Map<String, OrderItemModel> mainOrderItemMap) {

        // 没有档口时直接生成已完成的默认taskFlow
        if (CollectionUtil.isEmpty(stallModels)) {
            // Without a stall, the item is finished at once through a single completed flow.
            return buildDefaultTaskFlow(taskDetailModel, orderItemModel);
        }
        // Clears the end time stamped in fillOrderItemData, since the item now has stall work
        // ahead.
        orderItemModel.setFulfillEndTime(null);
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        TaskFlowModel preTaskFlowModel = null;

        List<String> stallNames = new LinkedList<>();
        // May return a list in which the first stall has a station picked by smart allocation.
        List<KdsDishStallModel> smartAllocation = smartAllocation(orderItemModel, stallModels);
        for (KdsDishStallModel stallModel : smartAllocation) {
            // A worker is chosen separately for each stall in the route.
            WorkerModel workerModel = smartAllocationService.smartAllocationWorker(stallModel.getStallId(), stallModel.getStationId());
            TaskFlowModel taskFlowModel = taskFlowTransform.buildTaskFlowModel(orderItemModel, stallModel, workerModel);
            taskFlowModel.setTaskDetailId(taskDetailModel.getId());
            // Builds a doubly linked chain: the first flow has no predecessor, and each later flow
            // is linked to the one before it by model and by id.
            taskFlowModel.setPreTaskFlowModel(preTaskFlowModel);
            if (preTaskFlowModel != null) {
                preTaskFlowModel.setNextTaskFlowModel(taskFlowModel);
                preTaskFlowModel.setNextTaskFlowId(taskFlowModel.getId());
                taskFlowModel.setPreTaskFlowModel(preTaskFlowModel);
                taskFlowModel.setPreTaskFlowId(preTaskFlowModel.getId());
            } else {
                // 联点子项且主项已绑定档口时，首个taskFlow不设置有效数量
                boolean multiJoinNoValidNum = OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && mainOrderItemMap.get(orderItemModel.getMainOrderItemId()) != null && CollectionUtil.isNotEmpty(mapDishStallModel.get(mainOrderItemMap.get(orderItemModel.getMainOrderItemId()).getSpuId()));
                if (multiJoinNoValidNum) {
                    if (CollectionUtil.size(stallModel.getStationIds()) > 1) {
                        taskFlowModel.setStationId(null);
                    }
                } else {
                    // Only the first flow of an ordinary item receives the full quantity and a
                    // start time; later flows in the chain get neither here.
                    taskFlowModel.setValidItemNum(orderItemModel.getItemNum());
                    taskFlowModel.setStartTime(new Date());
                    smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, orderItemModel.getItemNum());
                }
            }
            preTaskFlowModel = taskFlowModel;
            taskFlowModels.add(taskFlowModel);
            // Logged as name[id] entries joined by an arrow, for example Wok[3]->Pass[7].
            stallNames.add(stallModel.getStallName() + "[" + stallModel.getStallId() + "]");
        }

        LoggerUtil.info(logger, "orderItem process,orderNo:{0},orderItemId:{1},spuName:{2},stallProcess:{3}", orderItemModel.getOrderNo(), orderItemModel.getOrderItemId(), orderItemModel.getSpuName(), StringUtil.join(stallNames, "->"));
        return taskFlowModels;
    }

    private List<TaskFlowModel> buildDefaultTaskFlow(TaskDetailModel taskDetailModel, OrderItemModel orderItemModel) {
        // Marks the item pushed and fully fulfilled so it needs no further kitchen work.
        orderItemModel.setPushFlag(YesOrNoEnum.Y.getCode());
        orderItemModel.setFulfillNum(orderItemModel.getItemNum());
        orderItemModel.setFulfillEndTime(new Date());

        // The flow is built with no stall and no worker, since none exist for this item.
        TaskFlowModel taskFlowModel = taskFlowTransform.buildTaskFlowModel(orderItemModel, null, null);
        taskFlowModel.setFinishItemNum(orderItemModel.getItemNum());
        taskFlowModel.setTaskDetailId(taskDetailModel.getId());
        taskFlowModel.setStartTime(new Date());
        taskFlowModel.setEndTime(new Date());

        // Records the whole quantity as a single NO_FULFILL operation by the system user from this
        // device.
        TaskFlowDetailModel flowDetailModel = taskFlowDetailService.buildTaskFlowDetail(taskFlowModel, orderItemModel.getItemNum(), SysConstants.SYS_USER, LocalServerSpringHolder.getContext().getDeviceId(), OperateSourceEnum.KDS, OperateTypeEnum.NO_FULFILL, smartAllocationService.isMultiWorkerFulfilling());
        taskFlowModel.setFlowDetailModelList(ListUtil.toList(flowDetailModel));
        return ListUtil.toList(taskFlowModel);
    }


    @Override
    public void printFulfillTicket(SplitOrderModel splitOrderModel) {

        if (CollectionUtil.isEmpty(splitOrderModel.getOrderItemModels())) {
            return;
        }
        OrderModel orderModel = splitOrderModel.getOrderModel();
        List<OrderItemModel> orderItemsList = splitOrderModel.getOrderItemModels();
        List<FulfillItemTicketModel> fulfillItemTicketModels = ListUtil.list(false);
        Map<String, OrderItemModel> mainOrderItemMap = orderItemService.filterMultiMainOrderItems(orderItemsList);
        for (OrderItemModel orderItemModel : orderItemsList) {
            // Only items in FULFILLING status are printed. Items that are finished, not started or
            // held as not produced ahead are skipped.
            if (!StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                continue;
            }
            // 称重商品且出品数量为0 打印履约小票数量为0无意义
            boolean weightProductZeroFulfill = StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
            if (weightProductZeroFulfill) {
                continue;
            }
            // 联点子项需等主项履约完成后才打印
            boolean noMasterFulfillFinish = OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && mainOrderItemMap.get(orderItemModel.getMainOrderItemId()) != null && !OrderItemHelper.isMultiMainFulfillFinish(mainOrderItemMap.get(orderItemModel.getMainOrderItemId()).getFulfillStatus());
            if (noMasterFulfillFinish) {
                continue;
            }
            FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();
            fulfillItemTicketModel.setId(orderItemModel.getId());
            fulfillItemTicketModel.setSpuId(orderItemModel.getSpuId());
            fulfillItemTicketModel.setSpuName(orderItemModel.getSpuName());
            fulfillItemTicketModel.setSkuName(orderItemModel.getSkuName());
            fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
            // The ticket line starts at zero quantity rather than the ordered quantity.
            fulfillItemTicketModel.setItemNum(BigDecimal.ZERO);
            fulfillItemTicketModel.setPackingBox(orderItemModel.getPackingBox());
            fulfillItemTicketModel.setAddSpice(orderItemModel.getAddSpice());
            fulfillItemTicketModel.setAttachProp(orderItemModel.getAttachProp());
            fulfillItemTicketModel.setRemark(orderItemModel.getRemark());
            fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
            fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
            fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
            fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
            fulfillItemTicketModels.add(fulfillItemTicketModel);
        }
        FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
        fulfillTicketModel.setOrderModel(orderModel);
        fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemTicketModels);
        printEventService.sendFulfillTicketPrintEvent(fulfillTicketModel);
    }


    @Override
    public void printMaterialTicket(SplitOrderModel splitOrderModel) {

        if (CollectionUtil.isEmpty(splitOrderModel.getOrderItemModels())) {
            return;
        }
        List<OrderItemModel> materialPrintOrders = ListUtil.list(false);
        for (OrderItemModel orderItemModel : splitOrderModel.getOrderItemModels()) {
            if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                continue;
            }
            materialPrintOrders.add(orderItemModel);
        }
        MaterialTicketModel materialTicketModel = new MaterialTicketModel();
        materialTicketModel.setOrderModel(splitOrderModel.getOrderModel());
        materialTicketModel.setOrderItemModels(materialPrintOrders);
        printEventService.sendMaterialTicketPrintEvent(materialTicketModel);
    }

    private List<KdsDishStallModel> smartAllocation(OrderItemModel orderItemModel, List<KdsDishStallModel> dishStallModels) {
        // Returns the input list unchanged when it is empty, when smart fulfilment is off, or when
        // the first stall already has a station.
        if (CollectionUtil.isEmpty(dishStallModels) || BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
            return dishStallModels;
        } else {
            if (ObjectUtil.isNotNull(dishStallModels.get(0).getStationId())) {
                return dishStallModels;
            } else {
                // Allocation works on the list returned by copyDishStallModels, and only its first
                // stall gets a station. If allocation yields null, that station stays null.
                List<KdsDishStallModel> smartAllocationDishStall = taskFlowTransform.copyDishStallModels(dishStallModels);
                KdsDishStallModel kdsDishStallModel = smartAllocationDishStall.get(0);
                AllocationResultModel allocationResult = smartAllocationService.smartAllocation(kdsDishStallModel.getStallId(), orderItemModel, Boolean.FALSE);
                if (ObjectUtil.isNotNull(allocationResult)) {
                    kdsDishStallModel.setStationId(allocationResult.getStationId());
                }
                return smartAllocationDishStall;
            }
        }
    }


}
