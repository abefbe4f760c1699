/*
 * Reverts items of one order to the task-flow state saved in their POS stroke records. The
 * request's JSON data becomes a StrokeModel, and the order is loaded from cache. The requested
 * items, plus their divide children, are matched against stored records by quantity. For items in
 * a final fulfill status, the saved flow snapshots are copied back over the order's flows, the
 * items return to fulfilling, allocation is re-registered and their POS_STROKE flow details are
 * flagged N. The order is then saved to temp storage, those records are invalidated, and speech
 * and ticket events from a work-priority check are sent; event builds the follow-up messages.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.StrokeModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Typed to StrokeModel, which trans produces and the validation, business and event hooks receive.
 */
@Component
public class PosCancelStrokeItemProcessor extends BaseOrderOperateProcessor<StrokeModel> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private PosStrokeRecordService posStrokeRecordService;
    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;
    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderService orderService;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private SpeechEventService speechEventService;
    @Autowired
    private PrintEventService printEventService;

    @Override
    protected void preTransValidate(OrderOperateRequest request, ParamContext paramContext) {
        // Only checks that the request's id list is non-empty; the order actually handled is the
        // single orderId inside the parsed data.
        AssertUtil.isNotEmpty(request.getOrderIds(), "订单ID不能为空！");
    }


    @Override
    protected StrokeModel trans(OrderOperateRequest request, ParamContext paramContext) {
        // The data string is parsed as JSON; the model carries the order id, open time, operator
        // and the items with the quantities to revert.
        return JsonUtil.parseObject(request.getData(), StrokeModel.class);
    }

    @Override
    protected void afterTransValidate(StrokeModel cancelStrokeItemModel, ParamContext paramContext) {
        // Both checks matter because doBusiness loads the order by this id and matches stroke
        // records by these items.
        AssertUtil.isNotNull(cancelStrokeItemModel.getOrderId(), "订单ID不能为空！");
        AssertUtil.isNotEmpty(cancelStrokeItemModel.getFulfillItems(), "订单明细不能为空！");
    }

    @Override
    protected Boolean doBusiness(StrokeModel cancelStrokeItemModel, ParamContext paramContext) {
        try {
            // The id is stored under ORDER_IDS before any lookup, so the context carries it even
            // when the method returns early or fails.
            List<String> syncOrderIds = Collections.singletonList(cancelStrokeItemModel.getOrderId());
            paramContext.set("ORDER_IDS", syncOrderIds);
            CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(cancelStrokeItemModel.getOrderId());
            boolean isOrderExpire = this.isOrderExpire(cancelStrokeItemModel.getOrderOpenTime());
            // A missing order fails with ORDER_EXPIRE when the open time counts as expired, else
            // ORDER_NOT_EXIST; the catch below turns that failure into a log line.
            AssertUtil.isNotNull(completeOrder, isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
            BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(Arrays.asList(completeOrder));
            List<OrderItemModel> allOrderItems = batchCompleteOrderDomain.getOrderItemList();
            List<TaskFlowDetailModel> allFlowDetailModelList = batchCompleteOrderDomain.getFlowDetailModelList();
            //流水
            Map<String, List<TaskFlowDetailModel>> mapByFlowId = TaskFlowDetailHelper.getMapByFlowId(allFlowDetailModelList);
            //需要处理的划菜
            List<PosStrokeRecordModel> posStrokeRecordModels = this.filterValidItem(this.checkDivideItemRevokeStrokeItemModel(cancelStrokeItemModel.getFulfillItems(), allOrderItems));
            // Records come from the requested items expanded with their divide children, keeping
            // only records whose quantity equals the requested one; with none left nothing changes
            // and true is returned.
            if (CollectionUtil.isEmpty(posStrokeRecordModels)) {
                LoggerUtil.info(LOGGER, "没有查询到POS划菜记录，不做撤销划菜处理!");
                return true;
            }
            // Indexes every order item by id; a record whose item is absent from the order gets
            // null below.
            Map<String, OrderItemModel> allOrderItemMap = new HashMap<>();
            for (OrderItemModel orderItemModel : allOrderItems) {
                allOrderItemMap.put(orderItemModel.getOrderItemId(), orderItemModel);
            }
            List<TaskFlowModel> allCancelTaskFlows = new ArrayList<>();
            Map<String, List<TaskFlowModel>> nowStrokeTaskFlowMap = new HashMap<>();
            Map<String, OrderItemModel> cancelOrderItemMap = new HashMap<>();
            // Batch numbers of every handled item, restorable or not, feed the work-priority check
            // at the end.
            Set<String> batchNos = new HashSet<>();
            // Only records of restorable items are invalidated later; the others stay valid.
            List<String> recordIds = new ArrayList<>();
            List<TaskFlowModel> nowTaskFlowModels = new ArrayList<>();
            // Snapshots taken from the records, matched by id against nowTaskFlowModels in
            // copyTaskFlow.
            List<TaskFlowModel> backupTaskFlowModels = new ArrayList<>();
            for (PosStrokeRecordModel posStrokeRecordModel : posStrokeRecordModels) {
                OrderItemModel cancelOrderItemModel = allOrderItemMap.get(posStrokeRecordModel.getOrderItemId());
                // Records of items not in a final fulfill status stay valid and their flows untouched.
                boolean restorable = cancelOrderItemModel == null || !StringUtil.equalsAny(cancelOrderItemModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode());
                if (restorable) {
                    recordIds.add(posStrokeRecordModel.getId());
                }
                List<String> taskFlowIds = TaskFlowHelper.getTaskFlowIds(posStrokeRecordModel.getTaskFlows());
                // The order's own flows with the ids saved in the record; these, not the record's
                // snapshots, are the objects edited afterwards.
                List<TaskFlowModel> taskFlowModels = TaskFlowHelper.filterByTaskFlowIds(batchCompleteOrderDomain.getTaskFlowModels(), taskFlowIds);
                // Filled for every record so restoreOrderItem can find the flows of each item it
                // handles.
                nowStrokeTaskFlowMap.put(posStrokeRecordModel.getOrderItemId(), taskFlowModels);
                //复制属性
                if (restorable) {
                    nowTaskFlowModels.addAll(taskFlowModels);
                    backupTaskFlowModels.addAll(posStrokeRecordModel.getTaskFlows());
                }
                // Non-restorable items go in too; restoreOrderItem skips them with the same status
                // check, yet they still count as a reverted main item for set-meal children.
                cancelOrderItemMap.put(posStrokeRecordModel.getOrderItemId(), cancelOrderItemModel);
                batchNos.add(cancelOrderItemModel.getBatchNo());
                if (restorable) {
                    allCancelTaskFlows.addAll(posStrokeRecordModel.getTaskFlows());
                }
            }

            // Must run before restoreOrderItem, which then adjusts counts and save types on these
            // same flow objects after the snapshots have overwritten their fields.
            this.copyTaskFlow(nowTaskFlowModels, backupTaskFlowModels, mapByFlowId);

            // Ids of the restorable records' snapshot flows; restoreOrderItem flags POS_STROKE
            // details only for these ids.
            List<String> taskFlowIds = new ArrayList<>();
            for (TaskFlowModel taskFlowModel : allCancelTaskFlows) {
                taskFlowIds.add(taskFlowModel.getId());
            }
            this.restoreOrderItem(nowStrokeTaskFlowMap, cancelOrderItemMap, allOrderItemMap, taskFlowIds, cancelStrokeItemModel.getOperatorId(), cancelStrokeItemModel.getOperatorName(), batchCompleteOrderDomain);
            // Runs after the item statuses are reset, so the order-level status is checked against
            // the restored items.
            checkFulfillStatusService.checkOrderListFulfillStatus(Collections.singletonList(completeOrder));
            orderService.saveOrderToTemp(completeOrder);
            // Invalidation comes after the order is saved, so an exception before this point
            // leaves every record valid.
            posStrokeRecordService.invalidByIds(recordIds);
            // Uses the batch numbers of all handled items; the returned model supplies the speech
            // and ticket events sent next.
            FulfillEventModel fulfillEventModel = checkWorkPriorityService.checkWorkPriority(Collections.singletonList(completeOrder), new ArrayList<>(batchNos));
            speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
            printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        } catch (Exception e) {
            // Any failure, including the missing-order assert, is logged with its message and
            // swallowed, so doBusiness returns true in every case.
            LoggerUtil.error(LOGGER, "POS撤销划菜失败, msg:{0}", e.getMessage());
        }
        return true;
    }

    /**
     * Overwrites each current flow with the snapshot of the same id, then reattaches the order's
     * detail list for that flow, since copyProperties may replace it with the snapshot's value.
     * Flows without a snapshot stay unchanged, and an empty list on either side means nothing is
     * done.
     */
    private void copyTaskFlow(List<TaskFlowModel> nowTaskFlowModels, List<TaskFlowModel> backupTaskFlowModels, Map<String, List<TaskFlowDetailModel>> mapByFlowId) throws Exception {
        if (CollectionUtil.isEmpty(nowTaskFlowModels) || CollectionUtil.isEmpty(backupTaskFlowModels)) {
            return;
        }
        Map<String, TaskFlowModel> taskFlowMapById = TaskFlowHelper.getTaskFlowMapById(backupTaskFlowModels);
        for (TaskFlowModel nowTaskFlowModel : nowTaskFlowModels) {
            TaskFlowModel backupTaskFlowModel = taskFlowMapById.get(nowTaskFlowModel.getId());
            if (backupTaskFlowModel == null) {
                continue;
            }
            BeanUtils.copyProperties(backupTaskFlowModel, nowTaskFlowModel);
            // A flow with no details in the order gets null here.
            List<TaskFlowDetailModel> taskFlowDetailModels = mapByFlowId.get(nowTaskFlowModel.getId());
            nowTaskFlowModel.setFlowDetailModelList(taskFlowDetailModels);
        }
    }

    @Override
    public List<EventMessage> event(StrokeModel cancelStrokeItemModel, ParamContext paramContext) {
        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        // 推送履约数据
        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        //推送终端
        EventMessage fulfillChangeEventMessage = new EventMessage();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // orNull leaves the device list null when the server context holds none.
        messageDTO.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        // Each call gets a fresh random message id.
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        return ListUtil.toList(uploadEventMessage, pushFulfillEventMessage, fulfillChangeEventMessage);
    }

    /**
     * 比对之前划菜数量和传上来的撤销划菜数量是否与POS一致
     */
    private List<PosStrokeRecordModel> filterValidItem(List<StrokeItemModel> fulfillItems) {
        // If an item id appears twice in the request, the later quantity overwrites the earlier
        // one.
        Map<String, BigDecimal> itemNumMap = new HashMap<>(fulfillItems.size());
        List<String> orderItemIds = new ArrayList<>();
        for (StrokeItemModel fulfillItem : fulfillItems) {
            orderItemIds.add(fulfillItem.getOrderItemId());
            itemNumMap.put(fulfillItem.getOrderItemId(), fulfillItem.getItemNum());
        }
        List<PosStrokeRecordModel> posStrokeRecordModels = posStrokeRecordService.selectByOrderItemIds(orderItemIds);
        if (CollectionUtil.isEmpty(posStrokeRecordModels)) {
            // No stored records for these items: return early without comparing anything.
            return ListUtil.list(false);
        }
        Iterator<PosStrokeRecordModel> iterator = posStrokeRecordModels.iterator();
        while (iterator.hasNext()) {
            PosStrokeRecordModel model = iterator.next();
            BigDecimal posNum = itemNumMap.get(model.getOrderItemId());
            // Example: a requested quantity of 2 against a recorded 3 drops that record, so the
            // item is not reverted at all.
            if (!ObjectUtil.equal(posNum, model.getItemNum())) {
                LoggerUtil.info(LOGGER, "POS菜品:[{0}]数量:[{1}]与划菜时菜品:[{2}]数量:[{3}]不一致，不做撤销划菜处理!", model.getOrderItemId(), posNum, model.getOrderItemId(), model.getItemNum());
                iterator.remove();
            }
        }
        return posStrokeRecordModels;
    }

    /**
     * 取消划菜
     */
    private void restoreOrderItem(Map<String, List<TaskFlowModel>> cancelStrokeTaskFlowMap, Map<String, OrderItemModel> cancelOrderItemMap, Map<String, OrderItemModel> allOrderItemMap,
                                  List<String> taskFlowIds, String operatorId, String operatorName,
                                  BatchCompleteOrderDomainModel batchCompleteOrderDomain) {
        List<TaskFlowModel> updateTaskFlowModes = new ArrayList<>();
        List<OrderItemModel> updateOrderItemModes = new ArrayList<>();
        // The map holds restorable and non-restorable items alike, so the status check below has
        // to repeat the filter.
        for (String orderItemId : cancelOrderItemMap.keySet()) {
            OrderItemModel cancelOrderItemModel = cancelOrderItemMap.get(orderItemId);
            // Same status set as the restorable check in doBusiness; such items keep their flows,
            // details and records as they are.
            if (StringUtil.equalsAny(cancelOrderItemModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode())) {
                LoggerUtil.info(LOGGER, "菜品不是履约终态，不能取消划菜，orderId:[{0}],orderItemId:[{1}],fulfillStatus:[{2}],strokeNum:[{3}]", cancelOrderItemModel.getOrderId(), cancelOrderItemModel.getOrderItemId(), cancelOrderItemModel.getFulfillStatus(), cancelOrderItemModel.getItemNum());
                continue;
            }
            BaseModelUtil.setSaveType(cancelOrderItemModel, SaveTypeEnum.UPDATE.getCode());
            updateOrderItemModes.add(cancelOrderItemModel);
            // Re-putting the same object keeps the main-item lookup below pointing at the item
            // being reverted.
            allOrderItemMap.put(cancelOrderItemModel.getOrderItemId(), cancelOrderItemModel);
            List<TaskFlowModel> taskFlowModels = cancelStrokeTaskFlowMap.get(orderItemId);
            TaskFlowHelper.setTaskFlowsSaveType(taskFlowModels, SaveTypeEnum.UPDATE);
            updateTaskFlowModes.addAll(taskFlowModels);
            for (TaskFlowModel allTaskFlow : taskFlowModels) {
                BaseModelUtil.setSaveType(allTaskFlow, SaveTypeEnum.UPDATE.getCode());
                //变更
                if (StringUtil.isBlank(allTaskFlow.getNextTaskFlowId())) {
                    cancelOrderItemModel.setFulfillNum(allTaskFlow.getFinishItemNum());
                    cancelOrderItemModel.setFulfillEndTime(null);
                    cancelOrderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                    cancelOrderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                    cancelOrderItemModel.setChange(Boolean.TRUE);
                }
                // Every flow of the item, last or not, is registered with the allocation service
                // at its restored valid quantity.
                smartAllocationService.addFulfillTaskFlow(cancelOrderItemModel, allTaskFlow, allTaskFlow.getValidItemNum());
            }

            // 套餐明细处理
            if (OrderItemHelper.isMultiEatingJoined(cancelOrderItemModel.getJoinItemType())) {
                // For joined set-meal items, the first flow of each chain (no pre id) is taken out
                // of allocation and given a new valid quantity. The main item counts as reverted
                // when it is in this request's map, even if it was skipped above.
                boolean hasCancelMainOrderItem = ObjectUtil.isNotNull(cancelOrderItemMap.get(cancelOrderItemModel.getMainOrderItemId()));
                OrderItemModel mainOrderItem = allOrderItemMap.get(cancelOrderItemModel.getMainOrderItemId());

                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                        // Removed at the quantity it was just added with, so the re-add below can
                        // use the recomputed one.
                        smartAllocationService.removeFulfillTaskFlow(cancelOrderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);

                        // 主菜品同时撤销划菜时清零，否则按其履约状态还原
                        if (hasCancelMainOrderItem) {
                            // With the main item also reverted, the child is left with nothing
                            // pending and is not added back to allocation.
                            taskFlowModel.setValidItemNum(BigDecimal.valueOf(0));
                            continue;
                        } else if (FulfillStatusEnum.FINISH.getCode().equals(mainOrderItem.getFulfillStatus())) {
                            // 1. 对于送单，待做数 = 菜品数 - 制作中数量 - 已完成数量
                            BigDecimal unMakeNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getValidItemNum()).subtract(taskFlowModel.getFinishItemNum());
                            // Example: item 5, valid 1, finished 2 gives 2 still to make, which
                            // becomes the valid quantity; item 3, valid 1, finished 2 gives 0, so
                            // valid stays 1.
                            taskFlowModel.setValidItemNum(unMakeNum.compareTo(BigDecimal.ZERO) > 0 ? unMakeNum : taskFlowModel.getValidItemNum());
                        } else {
                            // 2. 主菜品未完成，无待做和制作中
                            taskFlowModel.setValidItemNum(BigDecimal.valueOf(0));
                        }

                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                        // Re-added at the quantity just set; the also-reverted case never reaches
                        // here because of the continue.
                        smartAllocationService.addFulfillTaskFlow(cancelOrderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
                    }
                }
            }
        }

        // Details of the whole order are scanned; nothing is done if either the details or the
        // flow ids are empty.
        List<TaskFlowDetailModel> flowDetailModelList = batchCompleteOrderDomain.getFlowDetailModelList();
        if (CollectionUtil.isEmpty(flowDetailModelList) || CollectionUtil.isEmpty(taskFlowIds)) {
            return;
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        for (TaskFlowDetailModel flowDetailModel : flowDetailModelList) {
            // Only flow ids of records whose items are in a final status are passed in, so details
            // of items skipped above for a non-final status are left as they are.
            if (taskFlowIdSet.contains(flowDetailModel.getTaskFlowId()) && OperateTypeEnum.POS_STROKE.getCode().equals(flowDetailModel.getOperateType())) {
                // Sets status flag N on the matching POS_STROKE detail and records the reverting
                // operator on it.
                flowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
                flowDetailModel.setOperatorId(operatorId);
                flowDetailModel.setOperatorName(operatorName);
                BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
    }

    /**
     * 筛选相加单List,同时添加相加单子商品
     */
    private List<StrokeItemModel> checkDivideItemRevokeStrokeItemModel(List<StrokeItemModel> strokeItemModels, List<OrderItemModel> orderItemModels) {
        // Either list empty returns the input unchanged, with no children added.
        if (CollectionUtil.isEmpty(strokeItemModels) || CollectionUtil.isEmpty(orderItemModels)) {
            return strokeItemModels;
        }
        Set<String> strokeParentIds = new HashSet<>();
        // 待撤销划菜明细
        for (StrokeItemModel strokeItemModel : strokeItemModels) {
            // The requested ids serve as candidate divide parents for the scan below.
            strokeParentIds.add(strokeItemModel.getOrderItemId());
        }
        List<StrokeItemModel> result = ListUtil.toList(strokeItemModels);
        // 相加菜遍历
        for (OrderItemModel orderItemModel : orderItemModels) {
            // An order item is added only if it is a divide single, its divide parent is a
            // requested item and its status flag is not N.
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(orderItemModel))
                    || BooleanUtil.isFalse(strokeParentIds.contains(orderItemModel.getDivideParentId()))
                    || StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode()) ) {
                continue;
            }
            // 待撤销划菜明细添加相加菜
            StrokeItemModel strokeItemModel = new StrokeItemModel();
            strokeItemModel.setOrderItemId(orderItemModel.getOrderItemId());
            // The child's full order-item quantity is used, so filterValidItem keeps the child's
            // record only when the recorded quantity equals it.
            strokeItemModel.setItemNum(orderItemModel.getItemNum());
            result.add(strokeItemModel);
        }
        return result;
    }
}
