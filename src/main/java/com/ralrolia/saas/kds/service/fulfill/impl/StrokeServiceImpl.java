/*
 * Applies strokes, which mark dish quantities as produced, to in-memory order, order item and task
 * flow models, then derives follow-up state and event models from the result. Each entry point
 * follows the same order: change task flows and items for each stroke, re-check order fulfil
 * status, re-check work priority, build and store an operate record, resolve the notify device
 * ids, then assemble ticket, speech or allocation events. Task flows are chained by
 * nextTaskFlowId: stroking a step moves quantity from its validItemNum into its finishItemNum and
 * into the next step's validItemNum. SmartAllocationService is kept in step through matching
 * remove and add calls. Revocation reverses these moves using the StrokeItemDetailModel entries
 * recorded during a stroke.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.CheckPriorityResultModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.RevokeStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeByStationModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemResultModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.ThirdStrokeModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 划菜实现类
 */
@Service
public class StrokeServiceImpl implements StrokeService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * Builds the TaskFlowDetail rows that record each stroked quantity, and indexes existing
     * details by id when a stroke is revoked.
     */
    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OperateRecordService operateRecordService;

    /**
     * Recomputes order-level fulfil status from the mutated items and task flows; every entry
     * point calls it after its per-item updates.
     */
    @Autowired
    private CheckFulfillStatusService checkFulfilStatusService;

    /**
     * Re-evaluates which items may start once batches finish; its modified task flows feed the
     * stroke record, the speech events and the fulfil tickets.
     */
    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    /**
     * Tracks how much pending quantity each task flow holds for allocation; every change to
     * validItemNum here is paired with a removeFulfillTaskFlow or addFulfillTaskFlow call.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private PosStrokeRecordService posStrokeRecordService;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    /**
     * Strokes every requested item from the KDS in one pass. It is synchronized on this singleton
     * bean, so concurrent batch strokes in the same process run one at a time over the shared
     * models. All mutation happens on the model lists carried by batchStrokeModel, and the
     * returned event model only describes tickets, speech and allocation work for the caller to
     * dispatch.
     */
    @Override
    public synchronized FulfillEventModel batchStrokeItem(BatchStrokeModel batchStrokeModel) {
        // Accumulates everything produced across all items: flow details, stroke records, batch
        // numbers for the priority check, pass tickets and speech candidates.
        StrokeItemResultModel strokeResult = new StrokeItemResultModel();
        // Id maps are built once so each per-item stroke can reach models outside its own list,
        // such as the next task flow or the complete order used for the record.
        Map<String, CompleteOrderModel> mapCompleteOrder = CompleteOrderHelper.getCompleteOrderMapById(
                batchStrokeModel.getCompleteOrderModels());
        Map<String, OrderModel> mapOrder = OrderHelper.getOrderMapById(batchStrokeModel.getOrderModels());
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(batchStrokeModel.getOrderItemModels());
        Map<String, TaskFlowModel> mapTaskFlow = taskFlowService.getMapById(batchStrokeModel.getTaskFlowModels());

        // Collects the order item ids of multi-eating join main items whose last step finished in
        // this batch; assignMultiEatingJoinedItems reads it afterwards.
        List<String> multiMainOrderItemIdList = new ArrayList<>();
        for (StrokeFulfillItemModel strokeFulfillItemModel : batchStrokeModel.getStrokeFulfillItemModels()) {
            //菜品划菜
            strokeItem(strokeFulfillItemModel, mapOrder, mapOrderItem, mapTaskFlow, strokeResult, multiMainOrderItemIdList,
                    mapCompleteOrder);
        }

        //支持开启多人点餐,分摊多人分到的数量的菜品拼菜
        Set<String> assignJoinOrderItemIdSet = assignMultiEatingJoinedItems(multiMainOrderItemIdList,
                batchStrokeModel.getOrderItemModels(), batchStrokeModel.getTaskFlowModels());

        //3.检查订单出品状态
        checkFulfilStatusService.checkOrderFulfillStatus(batchStrokeModel.getOrderModels(), batchStrokeModel.getOrderItemModels(),
                batchStrokeModel.getTaskFlowModels());

        //4.检查工作优先级
        CheckPriorityResultModel checkPriorityResultModel = checkWorkPriorityService.checkWorkPriority(
                batchStrokeModel.getOrderModels(), batchStrokeModel.getOrderItemModels(), batchStrokeModel.getTaskFlowModels(),
                ListUtil.toList(strokeResult.getCheckPriorityBatchNo()), assignJoinOrderItemIdSet);

        //5.保持操作记录
        batchStrokeModel.setStrokeItemRecordModels(strokeResult.getStrokeItemRecords());
        // The kitchen order item ids of the task flows changed by the priority check are stored as
        // workPriorityItemIds, together with every item record, in the operate record's JSON
        // payload.
        StrokeRecordModel strokeRecordModel = buildStrokeRecord(
                taskFlowService.getKitchenOrderItemIds(checkPriorityResultModel.getModifyTastFlows()),
                strokeResult.getStrokeItemRecords());
        // The operate record is built before the details are tagged, so its id exists to pass to
        // setStrokeRecordId before the insert.
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(
                batchStrokeModel.getStationId(), OperateTypeEnum.STROKE_ITEM, RpcContextManager.getRpcContext().getUserInfo(),
                JsonUtil.toJSONString(strokeRecordModel));

        //6.批量更新数据
        List<TaskFlowModel> modifyTaskFlowModes = taskFlowService.getModifyTaskFlows(batchStrokeModel.getTaskFlowModels());
        // Notify devices are resolved from the stations of the task flows marked as modified,
        // after the priority check has had its chance to modify more of them.
        setDeviceIds(batchStrokeModel, modifyTaskFlowModes);
        // Every flow detail created in this batch gets the operate record id, which links it to
        // the record a revoke will later read.
        setStrokeRecordId(strokeResult.getTaskFlowDetailModels(), operateRecordModel.getId());
        operateRecordService.insert(operateRecordModel);

        //8.事件消息
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        //8.1 小票打印事件:全出出票、过程出品出票、传菜出品小票
        if (CollectionUtil.isNotEmpty(checkPriorityResultModel.getFulfillTicketModels())) {
            // A fulfill ticket event is added only when the priority check returned ticket models;
            // an empty list adds no ticket event.
            TicketEventModel FulfillTicketEventModel = printEventService.buildFulfillTicketPrintEvent(
                    checkPriorityResultModel.getFulfillTicketModels());
            fulfillEventModel.addTicketEvent(FulfillTicketEventModel);
        }
        // Pass tickets cover items whose last step finished in this batch, while fulfilling pass
        // tickets cover quantities handed on to a next step; both are built for the acting
        // station.
        List<TicketEventModel> passTickeEventModels = printEventService.buildPassTicketPrintEvent(batchStrokeModel.getStationId(),
                strokeResult.getPassItemTicket());
        fulfillEventModel.addTicketEventList(passTickeEventModels);
        List<TicketEventModel> fulfillingPassTickeEventModels = printEventService.buildFulfillingPassTicketPrintEvent(
                batchStrokeModel.getStationId(), strokeResult.getPassFulfillingItemTicket());
        fulfillEventModel.addTicketEventList(fulfillingPassTickeEventModels);

        //8.2 第一工序出品催菜播报事件     第一个菜品播报
        if (CollectionUtil.isNotEmpty(checkPriorityResultModel.getModifyTastFlows())) {
            // Task flows released by the priority check join the first-task set, so the first-task
            // speech also covers them.
            strokeResult.getFirstTaskCheckTask().addAll(checkPriorityResultModel.getModifyTastFlows());
        }
        // First-task speech is built from next steps that had no pending quantity before this
        // stroke, plus the flows released by the priority check.
        SpeechEventModel FirstTaskSpeechEventModel = speechEventService.buildFirstTaskSpeechEvent(
                strokeResult.getFirstTaskCheckTask());
        fulfillEventModel.addSpeechEvent(FirstTaskSpeechEventModel);

        //催菜播报
        SpeechEventModel urgingSpeechEventModel = speechEventService.buildUrgingDishSpeechEvent(
                strokeResult.getUrgingTaskFlowIds());
        fulfillEventModel.addSpeechEvent(urgingSpeechEventModel);

        //叫号播报
        SpeechEventModel callSpeechEventModel = speechEventService.buildCallSpeechEvent(batchStrokeModel.getStationId(),
                batchStrokeModel.getUserInfo(), strokeResult.getKitchenOrderItemIds());
        fulfillEventModel.addSpeechEvent(callSpeechEventModel);

        // Stall ids of modified task flows are handed back so the caller can raise allocation
        // events for those stalls.
        fulfillEventModel.addAllocationEventStallId(taskFlowService.getStallIds(modifyTaskFlowModes));
        return fulfillEventModel;
    }

    /**
     * Gives joined items of a multi-eating main their share of production once the main item
     * finished in this batch. For each joined item it takes the first task flow, makes its full
     * itemNum valid, starts it, assigns a station if none is set and registers the quantity with
     * allocation. Returns the ids of the joined items it assigned so the priority check can treat
     * them as handled.
     */
    private Set<String> assignMultiEatingJoinedItems(List<String> multiMainOrderItemIdList,
                                                     List<OrderItemModel> allOrderItemModels,
                                                     List<TaskFlowModel> allTaskFlowModels) {

        // Task flows are grouped by kitchen order item id, so a joined item's flows are found
        // through its getId().
        Map<String, List<TaskFlowModel>> flowMapByItemId = taskFlowService.getMapByKitchenOrderItemId(allTaskFlowModels);
        //查询多人点的菜品的多人点出的拼菜分配
        Map<String, List<OrderItemModel>> mapItemByMainItemId = orderItemService.filterMultiJoinOrderItems(allOrderItemModels);
        //changeTaskFlow 多人点下 有些拼菜无需分配 需要标记一下
        Set<String> assignJoinOrderItemIdSet = new HashSet();
        for (Map.Entry<String, List<OrderItemModel>> itemEntry : mapItemByMainItemId.entrySet()) {
            // Only main items that reached their last step in this batch are handled; other mains
            // keep their joined items untouched.
            if (!multiMainOrderItemIdList.contains(itemEntry.getKey())) {
                continue;
            }
            List<OrderItemModel> joinOrderItemModelList = itemEntry.getValue();
            for (OrderItemModel orderItemModel : joinOrderItemModelList) {
                List<TaskFlowModel> taskFlowModels = flowMapByItemId.get(orderItemModel.getId());
                // A joined item with no task flows has nothing to assign and is skipped.
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                // Only the first task flow of the joined item is assigned; later steps receive
                // quantity as earlier steps are stroked.
                TaskFlowModel firstTaskFlowModel = taskFlowModels.get(0);
                //已完成的就不需要分配
                if (TaskFlowHelper.isMultiJoinedFinishStatus(firstTaskFlowModel.getFulfillStatus())) {
                    continue;
                }
                //分摊到的产量
                firstTaskFlowModel.setValidItemNum(firstTaskFlowModel.getItemNum());
                firstTaskFlowModel.setStartTime(new Date());
                firstTaskFlowModel.setChange(true);
                BaseModelUtil.setSaveType(firstTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
                // Station allocation runs only when the flow has no station yet, and must come
                // before the quantity is added to allocation.
                checkAndSmartAllocation(orderItemModel, firstTaskFlowModel);
                smartAllocationService.addFulfillTaskFlow(orderItemModel, firstTaskFlowModel, firstTaskFlowModel.getItemNum());
                // Records the item as assigned in this batch; the set is passed on to
                // checkWorkPriority.
                assignJoinOrderItemIdSet.add(orderItemModel.getId());
            }
        }
        return assignJoinOrderItemIdSet;
    }

    /**
     * Handles strokes from outside the KDS, which may ask for part of an item's quantity. Items
     * are looked up by their external order item id, while task flows are grouped by the kitchen
     * order item id (getId()). It saves the order to temp storage, inserts the operate record and
     * any POS stroke records, and sends the allocation event itself instead of returning events.
     */
    @Override
    public Boolean thirdStrokeItem(ThirdStrokeModel thirdStrokeModel) {
        StrokeItemResultModel strokeResult = new StrokeItemResultModel();
        CompleteOrderModel completeOrder = thirdStrokeModel.getCompleteOrder();
        OrderModel order = completeOrder.getOrderModel();
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getMapByOrderItemId(thirdStrokeModel.getOrderItemModels());
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(
                thirdStrokeModel.getTaskFlowModels());

        //1.更新数据,支持部分划菜
        for (StrokeItemModel strokeItemModel : thirdStrokeModel.getStrokeItemModels()) {
            // Strokes for an item missing from this order are logged and skipped, not rejected.
            OrderItemModel strokeOrderItem = mapOrderItem.get(strokeItemModel.getOrderItemId());
            if (ObjectUtil.isNull(strokeOrderItem)) {
                LoggerUtil.info(LOGGER, "未查询到对应的履约菜品信息：orderId:[{0}],orderItemId:[{1}]", order.getOrderId(),
                        strokeItemModel.getOrderItemId());
                continue;
            }
            // A divided parent item is never stroked directly; its divided children carry the
            // work.
            if (OrderItemHelper.isDivideParent(strokeOrderItem)) {
                LoggerUtil.info(LOGGER, "拆分主菜不可划菜：orderId:[{0}],orderItemId:[{1}]", order.getOrderId(),
                        strokeItemModel.getOrderItemId());
                continue;
            }
            List<TaskFlowModel> strokeTaskFlows = mapTaskFlows.get(strokeOrderItem.getId());
            // Mutates the item and its task flows in place and appends records, details and batch
            // numbers to strokeResult.
            strokeItem(order, strokeOrderItem, strokeTaskFlows, thirdStrokeModel, strokeItemModel, strokeResult);
        }
        //2.检查订单出品状态
        checkFulfilStatusService.checkOrderFulfillStatus(order, thirdStrokeModel.getOrderItemModels(),
                thirdStrokeModel.getTaskFlowModels());

        //3.检查工作优先级
        CheckPriorityResultModel checkPriorityResultModel = checkWorkPriorityService.checkWorkPriority(
                ListUtil.toList(order), thirdStrokeModel.getOrderItemModels(), thirdStrokeModel.getTaskFlowModels(),
                ListUtil.toList(strokeResult.getCheckPriorityBatchNo()), new HashSet<>());

        //4.保持操作记录
        StrokeRecordModel strokeRecordModel = buildStrokeRecord(
                taskFlowService.getKitchenOrderItemIds(checkPriorityResultModel.getModifyTastFlows()),
                strokeResult.getStrokeItemRecords());
        // No station id is passed, and the operate type comes from the request instead of a fixed
        // stroke type.
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(null, thirdStrokeModel.getOperateType(),
                thirdStrokeModel.getUserInfo(), JsonUtil.toJSONString(strokeRecordModel));

        //5.批量更新数据
        List<TaskFlowModel> modifyTaskFlowModes = taskFlowService.getModifyTaskFlows(thirdStrokeModel.getTaskFlowModels());
        setDeviceIds(thirdStrokeModel, modifyTaskFlowModes);
        // Details are tagged with the record id before both are saved, so the stored details point
        // at this record.
        setStrokeRecordId(strokeResult.getTaskFlowDetailModels(), operateRecordModel.getId());
        orderService.saveOrderToTemp(completeOrder);
        operateRecordService.insert(operateRecordModel);
        // POS stroke records are batch inserted only when at least one item record was produced in
        // this call.
        if (CollectionUtil.isNotEmpty(strokeResult.getStrokeItemRecords())) {
            posStrokeRecordService.batchInsert(strokeResult.getPosStrokeRecordModels());
        }

        //6.事件消息
        //6.1 更新档口状态和头运单账户信息
        smartAllocationEventService.sendSmartAllocationEvent(taskFlowService.getStallIds(modifyTaskFlowModes));
        return null;
    }

    /**
     * Reverses earlier strokes using their StrokeItemDetailModel entries. Each detail names the
     * stroked task flow, its next task flow and the flow detail created at stroke time, and the
     * stroked quantity is moved back along that chain. Work priority is rolled back only when no
     * item was left unrevoked or failed; otherwise the stored record is rewritten without priority
     * ids. Any assertion or business exception stops the whole revoke.
     */
    @Override
    public Boolean revokeStroke(RevokeStrokeModel revokeStrokeModel) {
        List<StrokeItemRecordModel> strokeItemRecordModels = revokeStrokeModel.getRevokeStrokeItems();
        Map<String, TaskFlowModel> mapTaskFlowModel = taskFlowService.getMapById(revokeStrokeModel.getTaskFlowModels());
        Map<String, TaskFlowDetailModel> mapTaskDetailFLow = flowDetailService.getMapById(
                revokeStrokeModel.getTaskFlowDetailModels());
        Map<String, OrderItemModel> mapOrderItemModel = orderItemService.getOrderItemMapById(revokeStrokeModel.getOrderItemModels());
        // Joined items are grouped by main item id, so a multi-eating main can hand back its
        // joined items' shares.
        Map<String, List<OrderItemModel>> mainItemIdToJoinItemList = orderItemService.filterMultiJoinOrderItems(
                revokeStrokeModel.getOrderItemModels());
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(
                revokeStrokeModel.getTaskFlowModels());

        //1.更新对应的下一工序、前置信息
        for (StrokeItemRecordModel strokeItemRecordModel : strokeItemRecordModels) {
            List<StrokeItemDetailModel> strokeItemDetails = strokeItemRecordModel.getStrokeItemDetailRecord();
            for (StrokeItemDetailModel strokeItemDetail : strokeItemDetails) {
                TaskFlowModel strokeTaskFlow = mapTaskFlowModel.get(strokeItemDetail.getStrokeTaskFlowId());
                // The next task flow is null when the stroked step was the last one, or when a
                // joined item was never assigned a next step.
                TaskFlowModel nextTaskFlow = mapTaskFlowModel.get(strokeItemDetail.getNextTaskFlowId());
                TaskFlowDetailModel flowDetailModel = mapTaskDetailFLow.get(strokeItemDetail.getFlowDetailId());

                OrderItemModel orderItem = mapOrderItemModel.get(strokeTaskFlow.getKitchenOrderItemId());
                // The item must exist and still be active (statusFlag Y); otherwise the revoke
                // fails with ILLEGAL_BIZ_PARAMETERS.
                AssertUtil.isTrue(ObjectUtil.isNotNull(orderItem), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到履约菜品信息，无法撤销");
                AssertUtil.isTrue(StringUtil.equals(orderItem.getStatusFlag(), YesOrNoEnum.Y.getCode()),
                        CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "履约菜品已失效，无法撤销");
                //出品完成&&下一工序为空 才需要返回拼菜的validItemNum
                String originFulfillStatus = strokeTaskFlow.getFulfillStatus();
                revokeStrokeTask(orderItem, strokeTaskFlow, flowDetailModel, nextTaskFlow, strokeItemDetail.getStrokeNum(),
                        revokeStrokeModel.getUserInfo());
                // The detail entry inside the record is marked revoked; the record is saved
                // through the operate record update at the end.
                strokeItemDetail.setRevokeStatus(OperateStatusEnum.REVOKE.getCode());
                //因为多人点订单里，有些拼菜没分配 所以下一工序无法找到TaskFlowId
                //下一工序为空 则为拼菜的工序 需要调整分摊出品
                //主拼菜才需要 退回已分摊的ValidItemNum数量
                if (StringUtil.equals(originFulfillStatus, FulfillStatusEnum.FINISH.getCode()) && ObjectUtil.isNull(nextTaskFlow)
                        && OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                    returnJoinedValidItemNum(orderItem, mainItemIdToJoinItemList, mapTaskFlows);
                }
            }
        }
        //优先级菜品 只有在全部菜品 都撤销成功的情况之下 才会去操作
        if (CollectionUtil.isEmpty(revokeStrokeModel.getUnRevokeItems())
                && CollectionUtil.isEmpty(revokeStrokeModel.getRevokeFailItems())) {
            revokePriority(revokeStrokeModel.getOrderItemModels(), revokeStrokeModel.getTaskFlowModels(),
                    revokeStrokeModel.getPriorityItemIds());
            // Full revoke: the whole operate record is marked REVOKE.
            revokeStrokeModel.getOperateRecord().setStatus(OperateStatusEnum.REVOKE);
        } else {
            // Partial revoke: the record stays active but drops its priority ids, and its data is
            // rewritten so the revoked flags on the details are stored.
            revokeStrokeModel.getStrokeRecordModel().setWorkPriorityItemIds(ListUtil.empty());
            revokeStrokeModel.getOperateRecord().setData(JsonUtil.toJSONString(revokeStrokeModel.getStrokeRecordModel()));
        }
        //3.检查更新对应的订单
        checkFulfilStatusService.checkOrderFulfillStatus(revokeStrokeModel.getOrderModels(),
                revokeStrokeModel.getOrderItemModels(), revokeStrokeModel.getTaskFlowModels());

        //4.批量更新数据
        List<TaskFlowModel> modifyTaskFlowModes = taskFlowService.getModifyTaskFlows(revokeStrokeModel.getTaskFlowModels());
        setDeviceIds(revokeStrokeModel, modifyTaskFlowModes);
        orderService.saveOrdersToTemp(revokeStrokeModel.getCompleteOrderModels());
        // The existing operate record is updated, not inserted, since it belongs to the original
        // stroke.
        operateRecordService.update(revokeStrokeModel.getOperateRecord());
        return Boolean.TRUE;
    }

    /**
     * Undoes the shares given to joined items when their multi-eating main's last step is revoked.
     * Each joined item's first task flow loses its validItemNum and start time, and the previous
     * valid quantity is removed from allocation.
     */
    private void returnJoinedValidItemNum(OrderItemModel mainOrderItem,
                                          Map<String, List<OrderItemModel>> mainItemIdToJoinItemList,
                                          Map<String, List<TaskFlowModel>> mapTaskFlows) {
        // Joined items are keyed by the main item's external orderItemId, the same key used in
        // filterMultiJoinOrderItems.
        List<OrderItemModel> joinedOrderItems = mainItemIdToJoinItemList.get(mainOrderItem.getOrderItemId());
        if (CollectionUtil.isEmpty(joinedOrderItems)) {
            return;
        }
        for (OrderItemModel joinedOrderItem : joinedOrderItems) {
            List<TaskFlowModel> joinedTaskFlowModels = mapTaskFlows.get(joinedOrderItem.getId());
            if (CollectionUtil.isEmpty(joinedTaskFlowModels)) {
                continue;
            }
            TaskFlowModel joinedTaskFlowModel = joinedTaskFlowModels.get(0);
            // The valid quantity is read before it is zeroed, since that amount is what allocation
            // must remove.
            BigDecimal originValidItemNum = joinedTaskFlowModel.getValidItemNum();
            //set stallId=-1 的就不用smartAllocationService了
            if (joinedTaskFlowModel.getStallId().longValue() != -1L) {
                BaseModelUtil.setSaveType(joinedTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
                joinedTaskFlowModel.setChange(true);
                joinedTaskFlowModel.setValidItemNum(BigDecimal.ZERO);
                joinedTaskFlowModel.setStartTime(null);
                //拼菜需要remove 已经分担的ValidItem
                smartAllocationService.removeFulfillTaskFlow(joinedOrderItem, joinedTaskFlowModel, originValidItemNum);
            }
        }
    }

    /**
     * Marks whole items as BROKEN from a station scan without per-step quantities. Every
     * unfinished task flow of each item is closed at its full itemNum and gets one flow detail;
     * allocation counts are not touched. The operate record carries no data, and only a fulfill
     * ticket event can be returned.
     */
    @Override
    public FulfillEventModel strokeByStation(StrokeByStationModel strokeByStationModel) {
        //1.扫码划菜，更新工序状态和数据
        StrokeItemResultModel strokeResult = new StrokeItemResultModel();
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(strokeByStationModel.getOrderItemModels());
        Map<String, List<TaskFlowModel>> mapTaskFlowsByItemId = taskFlowService.getMapByKitchenOrderItemId(
                strokeByStationModel.getTaskFlowModels());

        //2.更新数据
        for (OrderItemModel strokeOrderItem : strokeByStationModel.getStrokeOrderItems()) {
            // The item is replaced by the instance held in the map, so changes land on the same
            // objects the fulfil status and priority checks read.
            strokeOrderItem = mapOrderItem.get(strokeOrderItem.getId());

            strokeOrderItem.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
            // Fulfil number jumps to the full itemNum, for example itemNum 3 gives fulfillNum 3
            // whatever was fulfilled before.
            strokeOrderItem.setFulfillNum(strokeOrderItem.getItemNum());
            // An existing start time is kept; only a missing one is set to now.
            if (ObjectUtil.isNull(strokeOrderItem.getFulfillStartTime())) {
                strokeOrderItem.setFulfillStartTime(new Date());
            }
            strokeOrderItem.setFulfillEndTime(new Date());
            strokeOrderItem.setChange(true);
            BaseModelUtil.setSaveType(strokeOrderItem, SaveTypeEnum.UPDATE.getCode());

            List<TaskFlowModel> taskFlowModels = mapTaskFlowsByItemId.get(strokeOrderItem.getId());
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                // The stroked quantity is what remains unfinished, for example itemNum 3 and
                // finishItemNum 1 gives 2; a step with 0 or less left is skipped with no detail.
                BigDecimal strokeNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
                if (strokeNum.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }

                // The step closes completely: nothing valid remains and finishItemNum equals
                // itemNum.
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(taskFlowModel.getItemNum());
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                if (ObjectUtil.isNull(taskFlowModel.getStartTime())) {
                    taskFlowModel.setStartTime(new Date());
                }
                taskFlowModel.setEndTime(new Date());
                taskFlowModel.setChange(true);
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());

                // No user info is passed to the detail; the scanning device id and
                // STROKE_BY_STATION type identify the operation.
                TaskFlowDetailModel taskFlowDetailModel = flowDetailService.buildTaskFlowDetail(taskFlowModel,
                        strokeNum, null, strokeByStationModel.getDeviceId(), OperateSourceEnum.KDS,
                        OperateTypeEnum.STROKE_BY_STATION, smartAllocationService.isMultiWorkerFulfilling());
                strokeResult.getTaskFlowDetailModels().add(taskFlowDetailModel);
                taskFlowModel.getFlowDetailModelList().add(taskFlowDetailModel);
            }
            // The item's batch number is queued even when it had no task flows, so the priority
            // check still looks at its batch.
            strokeResult.getCheckPriorityBatchNo().add(strokeOrderItem.getBatchNo());
        }

        //3.检查订单出品状态
        checkFulfilStatusService.checkOrderFulfillStatus(strokeByStationModel.getOrderModels(),
                strokeByStationModel.getOrderItemModels(), strokeByStationModel.getTaskFlowModels());

        //4.检查工作优先级
        CheckPriorityResultModel checkPriorityResultModel = checkWorkPriorityService.checkWorkPriority(
                strokeByStationModel.getOrderModels(), strokeByStationModel.getOrderItemModels(),
                strokeByStationModel.getTaskFlowModels(), ListUtil.toList(strokeResult.getCheckPriorityBatchNo()),
                new HashSet<>());

        //5.批量更新数据
        List<TaskFlowModel> modifyTaskFlowModes = taskFlowService.getModifyTaskFlows(strokeByStationModel.getTaskFlowModels());
        setDeviceIds(strokeByStationModel, modifyTaskFlowModes);

        //6.保持操作记录
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(null,
                OperateTypeEnum.STROKE_BY_STATION, RpcContextManager.getRpcContext().getUserInfo(), "");
        // Details are tagged with the new record id before the record is inserted.
        setStrokeRecordId(strokeResult.getTaskFlowDetailModels(), operateRecordModel.getId());
        operateRecordService.insert(operateRecordModel);

        //7.事件消息
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        //7.1 小票打印事件
        if (CollectionUtil.isNotEmpty(checkPriorityResultModel.getFulfillTicketModels())) {
            TicketEventModel ticketEventModel = printEventService.buildFulfillTicketPrintEvent(
                    checkPriorityResultModel.getFulfillTicketModels());
            fulfillEventModel.addTicketEvent(ticketEventModel);
        }

        // Only fulfill tickets are returned; no pass tickets, speech or allocation stall ids are
        // produced.
        return fulfillEventModel;
    }

    /**
     * Turns task flows into stroke requests, one per flow that passes checkStrokeItemValid, each
     * asking for the flow's whole validItemNum. Each request holds a single task flow plus the
     * station, device, user and divide flag. Null or empty task flows give an empty list.
     */
    @Override
    public List<StrokeFulfillItemModel> buildStrokeFulfillItemModel(List<TaskFlowModel> taskFlowModels,
                                                                    List<OrderItemModel> orderItemModels, String deviceId, UserInfo userInfo,
                                                                    boolean isDivideItem) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        Map<String, OrderItemModel> mapOrderItems = orderItemService.getOrderItemMapById(orderItemModels);
        List<StrokeFulfillItemModel> strokeFulfillItemModels = ListUtil.list(false);
        //只有一个菜品时，校验不通过直接报错
        boolean singleDishStrokeFlag = CollectionUtil.size(mapOrderItems) == 1;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            OrderItemModel orderItemModel = mapOrderItems.get(taskFlowModel.getKitchenOrderItemId());
            if (BooleanUtil.isFalse(checkStrokeItemValid(singleDishStrokeFlag, orderItemModel, taskFlowModel))) {
                continue;
            }
            StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
            strokeFulfillItemModel.setStationId(taskFlowModel.getStationId());
            strokeFulfillItemModel.setDeviceId(deviceId);
            strokeFulfillItemModel.setUserInfo(userInfo);
            strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));

            // The request quantity is the full pending quantity, so batchStrokeItem strokes
            // everything waiting at this step.
            strokeFulfillItemModel.setNum(taskFlowModel.getValidItemNum());
            strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
            strokeFulfillItemModel.setDivideItem(isDivideItem);
            strokeFulfillItemModels.add(strokeFulfillItemModel);
        }
        return strokeFulfillItemModels;
    }

    /**
     * Decides whether a task flow can be stroked, checking in a fixed order: flow active, item
     * found, item active, weighed when it is a weigh dish, not waiting for a call, and not held
     * behind priority items. These first six checks throw when singleDishStrokeFlag is true. The
     * last two, zero valid quantity and a status other than FULFILLING, always just return false.
     */
    private boolean checkStrokeItemValid(boolean singleDishStrokeFlag, OrderItemModel strokeItem, TaskFlowModel taskFlowModel) {
        if (YesOrNoEnum.isFalse(taskFlowModel.getStatusFlag())) {
            LoggerUtil.info(LOGGER, "[扫码划菜]工序数据无效，taskFlowId:{0}", taskFlowModel.getId());
            AssertUtil.isFalse(singleDishStrokeFlag, "当前工序无效，不可划菜");
            return Boolean.FALSE;
        }
        if (ObjectUtil.isNull(strokeItem)) {
            LoggerUtil.info(LOGGER, "[扫码划菜]菜品不存在，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(singleDishStrokeFlag, "未查询到当前菜品信息，不可划菜");
            return Boolean.FALSE;
        }
        if (YesOrNoEnum.isFalse(strokeItem.getStatusFlag())) {
            LoggerUtil.info(LOGGER, "[扫码划菜]菜品无效，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(singleDishStrokeFlag, "当前菜品为【无效】状态，不可划菜");
            return Boolean.FALSE;
        }
        // A weigh dish whose itemNum is zero or negative has not been weighed yet.
        if (OrderItemHelper.isWeighDish(strokeItem.getWeighDishFlag()) && BigDecimal.ZERO.compareTo(strokeItem.getItemNum()) >= 0) {
            LoggerUtil.info(LOGGER, "[扫码划菜]当前菜品为【待称重】状态，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(singleDishStrokeFlag, "当前菜品未称重，不可划菜");
            return Boolean.FALSE;
        }
        if (OrderItemHelper.isWaitCall(strokeItem.getServingStatus())) {
            LoggerUtil.info(LOGGER, "[扫码划菜]菜品不存在，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(singleDishStrokeFlag, "当前菜品为【等叫】状态，不可划菜");
            return Boolean.FALSE;
        }
        if (StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), strokeItem.getFulfillStatus())) {
            LoggerUtil.info(LOGGER, "[扫码划菜]当前菜品为【前置菜品未出品】状态，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(singleDishStrokeFlag, "当前菜品为【前置菜品未出品】状态，不可划菜");
            return Boolean.FALSE;
        }
        // A step with nothing valid is skipped even for a single dish, without raising an error.
        if (BigDecimal.ZERO.compareTo(taskFlowModel.getValidItemNum()) >= 0) {
            LoggerUtil.info(LOGGER, "[扫码划菜]工序划菜数量为0，taskFlowId:{0}", taskFlowModel.getId());
            return Boolean.FALSE;
        }
        if (BooleanUtil.isFalse(StringUtil.equals(FulfillStatusEnum.FULFILLING.getCode(), taskFlowModel.getFulfillStatus()))) {
            LoggerUtil.info(LOGGER, "[扫码划菜]工序为非履约状态，不可以履约，taskFlowId:{0}，status:{1}", taskFlowModel.getId(),
                    taskFlowModel.getFulfillStatus());
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * Moves strokeNum back from a step's finished quantity to its valid quantity. When there is a
     * next step, that step must still hold at least strokeNum pending, or the revoke fails with
     * REVOKE_STOKE_TASK_MODIFIED because the next step already worked on it. When there is no next
     * step, the item's fulfillNum is reduced instead. The step's flow detail is disabled and
     * stamped with the revoking user.
     */
    private void revokeStrokeTask(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel,
                                  TaskFlowDetailModel taskFlowDetailModel, TaskFlowModel nextTaskFLow, BigDecimal strokeNum,
                                  UserInfo userInfo) {
        // A refunded task flow can never be revoked.
        AssertUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品已退菜，无法撤销");
        if (ObjectUtil.isNotNull(nextTaskFLow)) {
            // For example, if the next step has validItemNum 1 and strokeNum is 2, part was
            // already stroked downstream and the revoke is refused.
            if (nextTaskFLow.getValidItemNum().compareTo(strokeNum) < 0) {
                throw new CommonBizException(CommonErrorCode.REVOKE_STOKE_TASK_MODIFIED);
            }
            // The next step loses the passed quantity and goes back to FULFILLING, and allocation
            // removes the same amount from it.
            nextTaskFLow.setValidItemNum(nextTaskFLow.getValidItemNum().subtract(strokeNum));
            nextTaskFLow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            nextTaskFLow.setChange(true);
            BaseModelUtil.setSaveType(nextTaskFLow, SaveTypeEnum.UPDATE.getCode());
            smartAllocationService.removeFulfillTaskFlow(orderItemModel, nextTaskFLow, strokeNum);
        } else {
            //最后一道工序，撤减菜品的履约数量
            orderItemModel.setFulfillNum(orderItemModel.getFulfillNum().subtract(strokeNum));
        }
        // The item loses its end time and push flag, so it counts as unfinished and unpushed
        // again.
        orderItemModel.setFulfillEndTime(null);
        orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        orderItemModel.setChange(true);
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());

        // The step must still hold at least the quantity being revoked as finished.
        if (taskFlowModel.getFinishItemNum().compareTo(strokeNum) < 0) {
            throw new CommonBizException(CommonErrorCode.REVOKE_STOKE_TASK_MODIFIED);
        }

        //同上，撤减数量，基于finishItemNum
        taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().add(strokeNum));
        taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().subtract(strokeNum));
        taskFlowModel.setEndTime(null);
        taskFlowModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        taskFlowModel.setChange(true);
        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
        // The amount removed is the new valid quantity minus strokeNum, which is the valid
        // quantity before the revoke; the full new total is then added. With the example above, 1
        // is removed and 3 is added.
        smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum().subtract(strokeNum),
                Boolean.TRUE);
        smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());

        // The detail is disabled (statusFlag N) so it no longer counts as a stroke; the user is
        // recorded only when user info is present.
        if (ObjectUtil.isNotNull(taskFlowDetailModel)) {
            if (ObjectUtil.isNotNull(userInfo)) {
                taskFlowDetailModel.setOperatorId(userInfo.getUserId());
                taskFlowDetailModel.setOperatorName(userInfo.getUserName());
            }
            taskFlowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(taskFlowDetailModel, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * Sends the items released by the priority check back to waiting behind priority
     * (AHEAD_NOT_PRODUCE). Items match on getId() and task flows on kitchenOrderItemId. A null or
     * empty id set changes nothing.
     */
    private void revokePriority(List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels,
                                Set<String> priorityOrderItemIds) {
        if (CollectionUtil.isEmpty(priorityOrderItemIds)) {
            return;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            if (priorityOrderItemIds.contains(orderItemModel.getId())) {
                orderItemModel.setFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
                orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                orderItemModel.setChange(true);
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            }
        }

        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (priorityOrderItemIds.contains(taskFlowModel.getKitchenOrderItemId())) {
                // A priority task flow that already finished any quantity cannot be put back to
                // waiting; the revoke fails with REVOKE_STOKE_TASK_MODIFIED.
                if (taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    throw new CommonBizException(CommonErrorCode.REVOKE_STOKE_TASK_MODIFIED);
                }
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
                taskFlowModel.setChange(true);
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
    }

    /**
     * Strokes one item for an external request, cascading the quantity through every unfinished
     * step. The request is clamped to itemNum minus fulfillNum, and the item is marked FINISH.
     * Each step strokes the smaller of its valid quantity and the request, and passes that amount
     * on to the next step as extra valid quantity. One flow detail is recorded per step; a POS
     * stroke record is kept only for POS_STROKE requests.
     */
    private void strokeItem(OrderModel order, OrderItemModel orderItem, List<TaskFlowModel> taskFlows,
                            ThirdStrokeModel thirdStrokeModel, StrokeItemModel strokeItemModel, StrokeItemResultModel strokeResult) {

        //菜品状态已完结
        if (StringUtil.equalsAny(orderItem.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode(),
                FulfillStatusEnum.BROKEN.getCode(), FulfillStatusEnum.REFUND.getCode())) {
            LoggerUtil.info(LOGGER, "菜品已处于履约终态，orderId:[{0}],orderItemId:[{1}],fulfillStatus:[{2}],strokeNum:[{3}]",
                    order.getOrderId(), orderItem.getOrderItemId(), orderItem.getFulfillStatus(),
                    strokeItemModel.getItemNum());
            return;
        }

        PosStrokeRecordModel posStrokeRecordModel = null;
        // The POS record is built before any quantity on the item or its task flows changes.
        if (OperateTypeEnum.POS_STROKE.getCode().equals(thirdStrokeModel.getOperateType().getCode())) {
            posStrokeRecordModel = buildPosStrokeRecord(order, orderItem, strokeItemModel, thirdStrokeModel, taskFlows);
        }

        //支持部分划菜，如果划菜数量大于有效数量，只划可用数量的菜
        BigDecimal validStrokeNum = orderItem.getItemNum().subtract(orderItem.getFulfillNum());
        if (validStrokeNum.compareTo(strokeItemModel.getItemNum()) < 0) {
            strokeItemModel.setItemNum(validStrokeNum);
        }
        //可用数量为0时，不履约
        if (strokeItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            LoggerUtil.info(LOGGER, "Item划菜数量为0，orderId:[{0}],orderItemId:[{1}],strokeNum:[{2}]", order.getOrderId(),
                    orderItem.getOrderItemId(), strokeItemModel.getItemNum());
            return;
        }

        orderItem.setFulfillNum(orderItem.getFulfillNum().add(strokeItemModel.getItemNum()));
        // The item is marked FINISH whatever quantity is still left after this stroke.
        orderItem.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        orderItem.setPushFlag(YesOrNoEnum.N.getCode());
        orderItem.setChange(true);
        BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());

        List<StrokeItemDetailModel> strokeItemDetailModels = ListUtil.list(false);
        //流水出品是一个菜多个运单,上一个出品多余的数量,要加入到下一个头运单出品中
        BigDecimal preFlowStrokeNum = BigDecimal.ZERO;
        for (TaskFlowModel taskFlow : taskFlows) {
            // Steps already finished are skipped and do not change the carried quantity.
            if (StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                continue;
            }

            // All of the step's current valid quantity is removed from allocation, with the extra
            // TRUE flag; this path does not add it back.
            smartAllocationService.removeFulfillTaskFlow(orderItem, taskFlow, taskFlow.getValidItemNum(), Boolean.TRUE);
            checkAndSmartAllocation(orderItem, taskFlow);

            // For a multi-eating joined item the valid quantity is reset to what is still
            // unfinished, since its steps may never have been assigned a share.
            if (JoinItemTypeEnum.MULTI_EATING_JOINED.getCode().equals(orderItem.getJoinItemType())) {
                taskFlow.setValidItemNum(taskFlow.getItemNum().subtract(taskFlow.getFinishItemNum()));
            }
            taskFlow.setValidItemNum(taskFlow.getValidItemNum().add(preFlowStrokeNum));

            //部分划,同时划菜数量大于等于某个工序时,下一个工序接收该划菜数量
            BigDecimal strokeItem = taskFlow.getValidItemNum().compareTo(strokeItemModel.getItemNum()) > 0
                    ? strokeItemModel.getItemNum() : taskFlow.getValidItemNum();

            //部分划，划菜数量小于工序数量时，多余部分保留至下个工序
            taskFlow.setValidItemNum(taskFlow.getValidItemNum().subtract(strokeItem));
            taskFlow.setFinishItemNum(taskFlow.getFinishItemNum().add(strokeItem));
            // The carry is replaced, not summed, so each step passes on only what it stroked
            // itself.
            preFlowStrokeNum = strokeItem;
            if (ObjectUtil.isNull(taskFlow.getStartTime())) {
                taskFlow.setStartTime(new Date());
            }
            // A step finishes only when finishItemNum equals itemNum exactly; otherwise it stays
            // FULFILLING.
            if (taskFlow.getItemNum().compareTo(taskFlow.getFinishItemNum()) == 0) {
                //部分划菜情况下，当前这次划菜数量刚好是工序需要完成的数量，那么认为这个工序完成
                taskFlow.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                taskFlow.setEndTime(new Date());
            } else {
                taskFlow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            }
            taskFlow.setChange(true);
            BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());

            // The detail takes the user, device, source and operate type from the request, unlike
            // the KDS path, which always uses KDS and STROKE_ITEM.
            TaskFlowDetailModel flowDetailModel = flowDetailService.buildTaskFlowDetail(taskFlow, strokeItem,
                    thirdStrokeModel.getUserInfo(), thirdStrokeModel.getDeviceId(), thirdStrokeModel.getOperateSource(),
                    thirdStrokeModel.getOperateType(), smartAllocationService.isMultiWorkerFulfilling());
            taskFlow.getFlowDetailModelList().add(flowDetailModel);
            strokeResult.getTaskFlowDetailModels().add(flowDetailModel);
            strokeItemDetailModels.add(buildStrokeItemDetail(taskFlow, flowDetailModel, strokeItem));
        }
        // The item's batch number goes to the priority check even if some steps were skipped.
        strokeResult.getCheckPriorityBatchNo().add(orderItem.getBatchNo());
        // The record holds the clamped quantity and one detail entry per stroked step, which is
        // what revokeStroke later walks.
        StrokeItemRecordModel strokeItemRecord = buildStrokeItemRecord(thirdStrokeModel.getCompleteOrder(), orderItem,
                strokeItemModel.getItemNum(), strokeItemDetailModels);
        strokeResult.getStrokeItemRecords().add(strokeItemRecord);
        if (ObjectUtil.isNotNull(posStrokeRecordModel)) {
            strokeResult.getPosStrokeRecordModels().add(posStrokeRecordModel);
        }
    }

    /**
     * Strokes one KDS request across its task flows until the requested number is used up. Each
     * step strokes the smaller of its valid quantity and what is left, moves it to the next step
     * through strokeTaskFlow, and produces pass tickets and speech candidates. At a last step it
     * raises the item's fulfillNum. A join main must be stroked in full, and any quantity left
     * after all flows throws STROKE_OUT_OF_ITEM_NUM.
     */
    private void strokeItem(StrokeFulfillItemModel strokeFulfillItemModel, Map<String, OrderModel> mapOrder,
                            Map<String, OrderItemModel> mapOrderItem, Map<String, TaskFlowModel> mapTaskFlow,
                            StrokeItemResultModel strokeResult, List<String> mainOrderItemIdList,
                            Map<String, CompleteOrderModel> mapCompleteOrder) {

        List<StrokeItemDetailModel> strokeItemDetailModels = ListUtil.list(false);
        BigDecimal waitStrokeItem = strokeFulfillItemModel.getNum();
        // Holds the item of the latest flow processed, which is also the item used for the record
        // after the loop.
        OrderItemModel orderItem = null;
        //拼菜只校验一次是否完整划菜
        boolean joinItemStrokeValid = false;
        for (TaskFlowModel strokeTaskFlow : strokeFulfillItemModel.getTaskFlowModels()) {
            if (waitStrokeItem.compareTo(BigDecimal.ZERO) <= 0) {
                //已划菜完毕，不在履约
                break;
            }
            orderItem = mapOrderItem.get(strokeTaskFlow.getKitchenOrderItemId());

            //拼菜合并划菜,不允许部分划菜
            if (BooleanUtil.isFalse(joinItemStrokeValid) && OrderItemHelper.isJoinMain(orderItem.getJoinItemType())) {
                // For example a join main step with validItemNum 3 and a request of 2 fails the
                // assertion, because join items cannot be stroked in part.
                boolean fullStrokeValid = strokeTaskFlow.getValidItemNum().compareTo(waitStrokeItem) <= 0;
                joinItemStrokeValid = true;
                LoggerUtil.info(LOGGER, "拼菜[{0}],不允许部分划菜，档口[{1}]划菜数量为:{2}", orderItem.getSpuName(), strokeTaskFlow.getStallName(),
                        strokeTaskFlow.getValidItemNum());
                AssertUtil.isTrue(fullStrokeValid, "拼菜[" + orderItem.getSpuName() + "],不允许部分划菜");
            }
            //扫码划菜对应的工序不一定在strokeFulfillItemModel里面,如：下一个工序的信息,所以只能在map集合里面取任务
            TaskFlowModel taskFlowModel = mapTaskFlow.get(strokeTaskFlow.getId());

            //下一工序同样从map集合里面取
            TaskFlowModel nextTaskFlow = mapTaskFlow.get(taskFlowModel.getNextTaskFlowId());

            //支持部分划菜，如果划菜数量大于有效数量，只划可用数量的菜
            BigDecimal strokeNum = taskFlowModel.getValidItemNum().compareTo(waitStrokeItem) > 0 ? waitStrokeItem
                    : taskFlowModel.getValidItemNum();
            strokeTaskFlow(orderItem, taskFlowModel, nextTaskFlow, strokeNum);
            if (ObjectUtil.isNotNull(nextTaskFlow)) {
                // strokeTaskFlow already added strokeNum, so a valid quantity no greater than
                // strokeNum means the next step had nothing pending before, for example 0 before
                // and 2 after a stroke of 2.
                if (nextTaskFlow.getValidItemNum().compareTo(strokeNum) <= 0) {
                    //下一工序此前没有待做数量，加入到需要tts播报的首工序集合
                    strokeResult.addFirstTaskCheckTask(nextTaskFlow);
                    //下一工序此前没有待做数量，加入到需要tts播报的催菜集合
                    strokeResult.addUrgingTaskFlowId(orderItem, nextTaskFlow);
                }
                PrintPassItemModel printPassItemModel = new PrintPassItemModel(orderItem.getId(), strokeNum,
                        nextTaskFlow.getStationId(), orderItem.getOrderId());
                //记录传菜快照
                printPassItemModel.setCurUserId(taskFlowModel.getUserId());
                printPassItemModel.setCurUserName(taskFlowModel.getUserName());
                printPassItemModel.setNextUserId(nextTaskFlow.getUserId());
                printPassItemModel.setNextUserName(nextTaskFlow.getUserName());
                strokeResult.getPassFulfillingItemTicket().add(printPassItemModel);
            } else {
                //完成的菜品,需要重置未开始履约优先级
                if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                    strokeResult.getCheckPriorityBatchNo().add(orderItem.getBatchNo());
                    if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                        mainOrderItemIdList.add(orderItem.getOrderItemId());
                    }
                }
                //只有最后一道工序,才增加单个详情的履约数量
                orderItem.setFulfillNum(orderItem.getFulfillNum().add(strokeNum));
                strokeResult.getPassItemTicket().add(new PrintPassItemModel(orderItem.getId(), strokeNum, orderItem.getOrderId()));
                strokeResult.getKitchenOrderItemIds().add(orderItem);
            }

            orderItem.setPushFlag(YesOrNoEnum.N.getCode());
            orderItem.setChange(true);
            BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());

            // Details are split only when the request allows division and
            // OrderItemHelper.isDivideShow accepts the quantity, weigh flag and join type.
            boolean isDivideItem = strokeFulfillItemModel.isDivideItem() && OrderItemHelper.isDivideShow(strokeNum,
                    orderItem.getWeighDishFlag(), orderItem.getJoinItemType());
            // One stroke may yield several details; each becomes its own record entry with its own
            // strokeNum.
            List<TaskFlowDetailModel> flowDetailModels = flowDetailService.buildTaskFlowDetails(taskFlowModel, strokeNum,
                    strokeFulfillItemModel.getUserInfo(), strokeFulfillItemModel.getDeviceId(), OperateSourceEnum.KDS,
                    OperateTypeEnum.STROKE_ITEM, isDivideItem, smartAllocationService.isMultiWorkerFulfilling());
            strokeResult.getTaskFlowDetailModels().addAll(flowDetailModels);
            taskFlowModel.getFlowDetailModelList().addAll(flowDetailModels);
            strokeItemDetailModels.addAll(buildStrokeItemDetails(taskFlowModel, flowDetailModels));
            waitStrokeItem = waitStrokeItem.subtract(strokeNum);
        }

        //待划数量划完后不能大于0
        if (waitStrokeItem.compareTo(BigDecimal.ZERO) > 0) {
            throw new CommonBizException(CommonErrorCode.STROKE_OUT_OF_ITEM_NUM);
        }
        // The record uses the requested number, not the per-step amounts, and finds the complete
        // order through the item's kitchen order id.
        StrokeItemRecordModel strokeItemRecord = buildStrokeItemRecord(mapCompleteOrder.get(orderItem.getKitchenOrderId()), orderItem,
                strokeFulfillItemModel.getNum(), strokeItemDetailModels);
        strokeResult.getStrokeItemRecords().add(strokeItemRecord);
    }

    /**
     * Moves strokeNum from a step to its next step. The step's valid quantity drops and its
     * finished quantity rises; it becomes FINISH once finishItemNum reaches itemNum. The amount is
     * removed from allocation for this step. When a next step exists, it gains the same amount,
     * becomes FULFILLING, gets a station if it has none, and is added to allocation.
     */
    private void strokeTaskFlow(OrderItemModel orderItem, TaskFlowModel taskFlowModel, TaskFlowModel nextTaskFlow,
                                BigDecimal strokeNum) {
        //当前工序，扣除划菜数量的有效数量，完成数量增加划菜数量
        taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(strokeNum));
        taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().add(strokeNum));
        FulfillStatusEnum curTaskFlowFulfillStatus = checkTaskFlowStatus(taskFlowModel);
        taskFlowModel.setFulfillStatus(curTaskFlowFulfillStatus.getCode());
        if (StringUtil.equals(curTaskFlowFulfillStatus.getCode(), FulfillStatusEnum.FINISH.getCode())) {
            taskFlowModel.setEndTime(new Date());
        }
        taskFlowModel.setChange(true);
        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
        // Only the stroked amount is removed, so the remaining valid quantity stays allocated to
        // this step.
        smartAllocationService.removeFulfillTaskFlow(orderItem, taskFlowModel, strokeNum);

        //下一工序，增加履约数量
        if (ObjectUtil.isNotNull(nextTaskFlow)) {
            nextTaskFlow.setValidItemNum(nextTaskFlow.getValidItemNum().add(strokeNum));
            nextTaskFlow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            if (ObjectUtil.isNull(nextTaskFlow.getStartTime())) {
                // A start time already set on the next step is kept; only the first hand-off sets
                // it.
                nextTaskFlow.setStartTime(new Date());
            }
            nextTaskFlow.setChange(true);
            BaseModelUtil.setSaveType(nextTaskFlow, SaveTypeEnum.UPDATE.getCode());
            // The station must be chosen before the quantity is added to allocation.
            checkAndSmartAllocation(orderItem, nextTaskFlow);
            smartAllocationService.addFulfillTaskFlow(orderItem, nextTaskFlow, strokeNum);
        }
    }

    /**
     * Assigns a station and worker to a task flow that has none, through smart allocation on its
     * stall. Flows that already have a station are left unchanged, and a null allocation result
     * leaves the flow unassigned.
     */
    private void checkAndSmartAllocation(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel) {
        if (ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
            return;
        }
        AllocationResultModel allocationResult = smartAllocationService.smartAllocation(taskFlowModel.getStallId(), orderItemModel,
                Boolean.TRUE);
        if (ObjectUtil.isNotNull(allocationResult)) {
            taskFlowModel.setStationId(allocationResult.getStationId());
            taskFlowModel.setUserId(allocationResult.getUserId());
            taskFlowModel.setUserName(allocationResult.getUserName());
            taskFlowModel.setUserSort(allocationResult.getUserSort());
        }
    }

    /**
     * 校验当前工序的履约状态
     */
    private FulfillStatusEnum checkTaskFlowStatus(TaskFlowModel taskFlowModel) {
        // Uses at least rather than equals, so a step whose finished quantity exceeds itemNum
        // still counts as FINISH.
        if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) <= 0) {
            return FulfillStatusEnum.FINISH;
        }
        return FulfillStatusEnum.FULFILLING;
    }

    /**
     * One detail entry per flow detail, each carrying that detail's own strokeNum.
     */
    private List<StrokeItemDetailModel> buildStrokeItemDetails(TaskFlowModel curTaskFlow,
                                                               List<TaskFlowDetailModel> flowDetailModel) {
        List<StrokeItemDetailModel> divideStrokeItemDetails = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : flowDetailModel) {
            divideStrokeItemDetails.add(buildStrokeItemDetail(curTaskFlow, taskFlowDetailModel, taskFlowDetailModel.getStrokeNum()));
        }
        return divideStrokeItemDetails;
    }

    /**
     * Stores the step id, its next step id and the flow detail id, which is everything
     * revokeStrokeTask needs to reverse this stroke.
     */
    private StrokeItemDetailModel buildStrokeItemDetail(TaskFlowModel curTaskFlow, TaskFlowDetailModel flowDetailModel,
                                                        BigDecimal strokeNum) {
        StrokeItemDetailModel strokeItemDetailModel = new StrokeItemDetailModel();
        strokeItemDetailModel.setStrokeTaskFlowId(curTaskFlow.getId());
        strokeItemDetailModel.setFlowDetailId(flowDetailModel.getId());
        strokeItemDetailModel.setNextTaskFlowId(curTaskFlow.getNextTaskFlowId());
        strokeItemDetailModel.setStrokeNum(strokeNum);
        return strokeItemDetailModel;
    }

    /**
     * Snapshots the item and order text fields for the operate record, with the stroke time in
     * milliseconds. For a join main it also stores the ids of the valid joined items under that
     * main.
     */
    private StrokeItemRecordModel buildStrokeItemRecord(CompleteOrderModel completeOrder, OrderItemModel orderItemModel,
                                                        BigDecimal strokeNum, List<StrokeItemDetailModel> strokeItemDetails) {
        StrokeItemRecordModel strokeItemRecordModel = new StrokeItemRecordModel();
        strokeItemRecordModel.setKitchenOrderId(completeOrder.getOrderModel().getId());
        strokeItemRecordModel.setFulfillCode(completeOrder.getOrderModel().getFulfillCode());
        strokeItemRecordModel.setSpuName(orderItemModel.getSpuName());
        strokeItemRecordModel.setStrokeNum(strokeNum);
        strokeItemRecordModel.setUnitName(orderItemModel.getUnitName());
        strokeItemRecordModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        strokeItemRecordModel.setAddSpice(orderItemModel.getAddSpice());
        strokeItemRecordModel.setAttachProp(orderItemModel.getAttachProp());
        strokeItemRecordModel.setOrderRemark(completeOrder.getOrderModel().getRemark());
        strokeItemRecordModel.setBatchNote(orderItemModel.getBatchNote());
        strokeItemRecordModel.setRemark(orderItemModel.getRemark());
        strokeItemRecordModel.setStrokeItemDetailRecord(strokeItemDetails);
        strokeItemRecordModel.setStrokeTime(System.currentTimeMillis());
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
            List<OrderItemModel> joinOrderItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrder,
                    Collections.singletonList(orderItemModel.getOrderItemId()));

            strokeItemRecordModel.setJoinItemIds(orderItemService.getOrderItemIds(joinOrderItems));
        }
        return strokeItemRecordModel;
    }

    /**
     * Wraps the priority ids and item records into the payload that is serialized into the operate
     * record's data.
     */
    private StrokeRecordModel buildStrokeRecord(List<String> prorityTaskFlowId,
                                                List<StrokeItemRecordModel> strokeItemRecords) {
        StrokeRecordModel strokeRecord = new StrokeRecordModel();
        strokeRecord.setWorkPriorityItemIds(prorityTaskFlowId);
        strokeRecord.setStrokeItemRecord(strokeItemRecords);
        return strokeRecord;
    }

    /**
     * Notify device ids come from the stations of the given task flows and are written onto the
     * shared request model.
     */
    private void setDeviceIds(OrderOperateBaseModel baseModel, List<TaskFlowModel> taskFlowModels) {
        List<String> deviceIds = stationService.queryNotifyDeviceIdList(taskFlowService.getStationIds(taskFlowModels));
        baseModel.setDeviceIds(deviceIds);
    }

    /**
     * Links each flow detail to the operate record through its recordId; every stroke path calls
     * it before inserting the record.
     */
    @Override
    public void setStrokeRecordId(List<TaskFlowDetailModel> taskFlowDetailModels, String recordId) {
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            taskFlowDetailModel.setRecordId(recordId);
        }
    }

    /**
     * Builds the audit row for a POS stroke from the order, item, requested quantity, a copy of
     * the task flows from copyTaskFlowModels, and the operator. Timestamps are set to now, the row
     * is active, and the environment, shop and brand come from the server context and the order.
     * The id comes from IdGenerator with the POS_STROKE_RECORD type.
     */
    private PosStrokeRecordModel buildPosStrokeRecord(OrderModel order, OrderItemModel strokeOrderItem,
                                                      StrokeItemModel strokeItemModel, ThirdStrokeModel thirdStrokeModel,
                                                      List<TaskFlowModel> strokeTaskFlows) {
        // The quantity is read when the record is built, before the stroke clamps it to the item's
        // remaining quantity.
        BigDecimal itemNum = strokeItemModel.getItemNum();
        PosStrokeRecordModel recordModel = new PosStrokeRecordModel();
        recordModel.setOrderId(order.getOrderId());
        recordModel.setKitchenOrderId(order.getId());
        recordModel.setOrderItemId(strokeOrderItem.getOrderItemId());
        recordModel.setKitchenOrderItemId(strokeOrderItem.getId());
        recordModel.setItemNum(itemNum);
        recordModel.setTaskFlows(taskFlowTransform.copyTaskFlowModels(strokeTaskFlows));
        recordModel.setOperatorId(thirdStrokeModel.getUserInfo().getUserId());
        recordModel.setOperatorName(thirdStrokeModel.getUserInfo().getUserName());
        // The source is the request source, not the operate source used for the flow details.
        recordModel.setOperatorSource(thirdStrokeModel.getRequestSource());

        recordModel.setGmtCreate(new Date());
        recordModel.setGmtModified(new Date());
        recordModel.setStatusFlag(StatusEnum.Y.getCode());
        recordModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        recordModel.setShopId(order.getShopId());
        recordModel.setBrandId(order.getBrandId());
        recordModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.POS_STROKE_RECORD, null));
        return recordModel;
    }
}
