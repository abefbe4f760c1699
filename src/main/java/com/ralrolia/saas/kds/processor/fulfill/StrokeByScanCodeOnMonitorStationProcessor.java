/*
 * Marks kitchen items as stroked when a code is scanned on a monitor station. preTransValidate
 * turns the code into kitchen order item IDs, and into order IDs when the parser supplies them;
 * preTrans derives the order IDs from the items otherwise. trans keeps only the task flows of
 * those items whose stall is bound to the monitor station and groups them into one batch per
 * kitchen station. doBusiness strokes each batch, saves the orders and sends the merged speech,
 * print and allocation events, while event builds the push messages. The item IDs travel between
 * steps in the ParamContext and the order IDs on the request, so preTransValidate must run before
 * preTrans, trans and getLockKey.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByScanCodeOnMonitorStationRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeByScanCodeOnMonitorStationModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.FulfillCodeParseService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 监控站点扫码划菜
 */
@Component
public class StrokeByScanCodeOnMonitorStationProcessor
    extends AbstractProcessor<StrokeByScanCodeOnMonitorStationModel, StrokeByScanCodeOnMonitorStationRequest, CommonBizDTO> {

    private static final Logger                 LOGGER = LoggerFactory.getLogger(
                                                           LoggerName.SERVICE_LOG);

    /**
    * 上下文字段：菜品履约ID列表
     */
    public static final String REQ_KITCHEN_ITEM_IDS = "kitchenItemIds";

    @Autowired
    private KdsStallService kdsStallService;

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * Resolves a scanned code into kitchen order item IDs and also fills the order ID list passed
     * to it.
     */
    @Autowired
    private FulfillCodeParseService fulfillCodeParseService;

    @Autowired
    private StrokeService strokeService;

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Override
    protected void preTransValidate(StrokeByScanCodeOnMonitorStationRequest request, ParamContext paramContext) {
        // Both inputs are required; the monitor station ID later decides which stalls' task flows
        // may be stroked.
        AssertUtil.isNotBlank(request.getCode(), "二维码编码不能为空");
        AssertUtil.isNotNull(request.getMonitorStationId(), "监控站点ID不能为空");
        // Out-parameter filled by the parse service; if it stays empty, preTrans derives the order
        // IDs from the items instead.
        List<String> orderIds = new ArrayList<>();
        List<String> kitchenItemIds = fulfillCodeParseService.getKitchenOrderItemIdsByCode(request.getCode(), orderIds);
        AssertUtil.isNotEmpty(kitchenItemIds, "未查询到菜品！");
        // Set even when empty, because preTrans uses its emptiness to decide whether a lookup is
        // still needed.
        request.setOrderIds(orderIds);
        LoggerUtil.info(LOGGER, "[扫码划菜]kitchenItemIds:{0}", kitchenItemIds);
        // Shared with preTrans and trans, which read the same key back.
        paramContext.set(REQ_KITCHEN_ITEM_IDS, kitchenItemIds);
    }

    @Override
    protected void preTrans(StrokeByScanCodeOnMonitorStationRequest request, ParamContext paramContext) {
        // Order IDs already came from the code parse, so the extra item lookup is skipped.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        List<String> kitchenOrderItemIds = paramContext.getList(REQ_KITCHEN_ITEM_IDS, String.class);
        // Loads the scanned items only to find their orders; this fails if no items or no order
        // IDs are found, so trans never runs with empty order IDs.
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(kitchenOrderItemIds);
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        List<String> orderIds = orderItemService.getOrderIds(orderItemModels);
        AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");
        request.setOrderIds(orderIds);
    }

    @Override
    protected StrokeByScanCodeOnMonitorStationModel trans(StrokeByScanCodeOnMonitorStationRequest request,
                                                          ParamContext paramContext) {
        // The monitor station's bound stalls limit which task flows this scan may stroke; a
        // station with no stalls is rejected.
        List<KdsStationStallModel> kdsStationStallModels = kdsStationService.queryStationStallByStationId(
            request.getMonitorStationId());
        AssertUtil.isNotEmpty(kdsStationStallModels, "该站点未绑定档口，不能进行扫码划菜！");
        List<Long> stallIds = new ArrayList<>();
        for (KdsStationStallModel kdsStationStallModel : kdsStationStallModels) {
            stallIds.add(kdsStationStallModel.getStallId());
        }
        List<String> kitchenItemIds = paramContext.getList(REQ_KITCHEN_ITEM_IDS, String.class);
        // The same list is stored on the model and later passed to saveOrdersToTemp in doBusiness,
        // and its entries are handed to the batch models.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(
            completeOrders);
        // Only the task flows of the scanned items are considered; none found means nothing can be
        // stroked.
        List<TaskFlowModel> itemAllTaskFlowModels = CompleteOrderHelper.getOrdersTaskFlowsByKitchenOrderItemIds(
            completeOrders, kitchenItemIds);
        AssertUtil.isNotEmpty(itemAllTaskFlowModels, "菜品未查询到工序，不能进行划菜！");
        List<TaskFlowModel> strokeTaskFlowModels = new ArrayList<>();
        Set<String> kitchenOrderIdSet = new HashSet<>();
        // Skips flows that have no kitchen station or whose stall is not bound to the monitor
        // station. For example, with stalls [10, 11], a flow in stall 12 is dropped, and so is a
        // flow in stall 10 whose station ID is null.
        for (TaskFlowModel taskFlowModel : itemAllTaskFlowModels) {
            if (ObjectUtil.isNull(taskFlowModel.getStationId()) || !stallIds.contains(taskFlowModel.getStallId())) {
                continue;
            }
            strokeTaskFlowModels.add(taskFlowModel);
            kitchenOrderIdSet.add(taskFlowModel.getKitchenOrderId());
        }
        List<String> kitchenOrderIds = new ArrayList<>(kitchenOrderIdSet);
        // These maps cover every order, item and task flow of the loaded orders, not only the
        // scanned ones. buildStrokeModel looks them up by a task flow's kitchen order ID.
        List<OrderModel> orders = batchCompleteOrderDomain.getOrderModelList();
        Map<String, OrderModel> orderMapByKitchenId = OrderHelper.getOrderMapById(orders);
        List<TaskFlowModel> orderAllTaskFlows = batchCompleteOrderDomain.getTaskFlowModels();
        Map<String, List<TaskFlowModel>> taskFlowMapByKitchenId = taskFlowService.getMapByKitchenOrderId(
            orderAllTaskFlows);
        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();
        Map<String, List<OrderItemModel>> orderItemMapByKitchenId = orderItemService.getOrderItemMapByKitchenOrderId(
            orderItemModels);
        return buildStrokeModel(request, strokeTaskFlowModels, orderMapByKitchenId, orderItemMapByKitchenId,
            taskFlowMapByKitchenId, completeOrders);
    }

    @Override
    protected void afterTransValidate(StrokeByScanCodeOnMonitorStationModel model, ParamContext paramContext) {
        // An empty batch list means no station produced stroke items, for example because the
        // items are still waiting to be made or were already stroked.
        AssertUtil.isNotEmpty(model.getBatchStrokeModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品履约任务异常：菜品处于待制作状态或菜品已划");
    }

    @Override
    protected CommonBizDTO doBusiness(StrokeByScanCodeOnMonitorStationModel model, ParamContext paramContext) {
        // Collects the records of every batch so the hint lists all stroked dishes.
        List<StrokeItemRecordModel> strokeItemRecordModels = new ArrayList<>();
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // Each station batch is stroked on its own, and its events are merged into one model.
        // Speech, ticket and allocation events are then sent once after all batches, following
        // saveOrdersToTemp. Each batch's records are read after batchStrokeItem has run on it.
        for (BatchStrokeModel batchStrokeModel : model.getBatchStrokeModels()) {
            FulfillEventModel strokeFulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
            fulfillEventModel.addSpeechEventList(strokeFulfillEventModel.getSpeechEvents());
            fulfillEventModel.addTicketEventList(strokeFulfillEventModel.getTicketEvents());
            fulfillEventModel.addAllocationEventStallId(new ArrayList(strokeFulfillEventModel.getAllocationEventStallIdSet()));
            strokeItemRecordModels.addAll(batchStrokeModel.getStrokeItemRecordModels());
        }
        //保存订单到缓存
        orderService.saveOrdersToTemp(model.getCompleteOrders());
        //语音播报事件
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        //打印小票事件
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        //智能分单事件
        smartAllocationEventService.sendSmartAllocationEvent(
            new ArrayList(fulfillEventModel.getAllocationEventStallIdSet()));
        // Success is always TRUE once this line is reached; failures surface earlier as assertion
        // errors.
        CommonBizDTO response = new CommonBizDTO(Boolean.TRUE);
        response.setHint(buildHint(strokeItemRecordModels));
        return response;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeByScanCodeOnMonitorStationRequest request,
                                                ParamContext paramContext) {
        // One lock per order ID, so another operation on any of the same orders gets the "order is
        // being operated" message. With no order IDs, null is returned instead of a list.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                // The lock key is the raw order ID, so any lock built from the same string blocks
                // on it.
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                };
                lockInfos.add(lockInfo);
            }
            return lockInfos;
        }
        return null;
    }

    @Override
    public List<EventMessage> event(StrokeByScanCodeOnMonitorStationModel model, ParamContext paramContext) {
        // Upload and push-fulfill events are always emitted and carry no data.
        List<EventMessage> eventList = new ArrayList<>();
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // Removes the calling device, taken from the RPC context, from the model's own notify
            // list. For example, [A, B] scanned from A leaves [B]; if A was the only entry, the
            // list becomes empty and no client push is added.
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // Checked again because the removal may have emptied the list.
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage<>();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(model.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }

    /**
     * Builds one BatchStrokeModel per kitchen station from the filtered task flows and stores the
     * complete orders and notify devices on the result. A station is skipped when it yields no
     * stroke fulfill items, and one with no bound device aborts the whole request.
     */
    private StrokeByScanCodeOnMonitorStationModel buildStrokeModel(StrokeByScanCodeOnMonitorStationRequest request,
                                                                   List<TaskFlowModel> strokeTaskFlowModels,
                                                                   Map<String, OrderModel> orderMapByKitchenId,
                                                                   Map<String, List<OrderItemModel>> orderItemMapByKitchenId,
                                                                   Map<String, List<TaskFlowModel>> taskFlowMapByKitchenId,
                                                                   List<CompleteOrderModel> completeOrders) {
        StrokeByScanCodeOnMonitorStationModel strokeModel = new StrokeByScanCodeOnMonitorStationModel();
        List<BatchStrokeModel> batchStrokeModels = new ArrayList<>();
        strokeModel.setBatchStrokeModels(batchStrokeModels);
        strokeModel.setCompleteOrders(completeOrders);
        // Every station is recorded before the skip check, so stations whose batch is dropped
        // still contribute notify devices.
        List<Long> stationIds = new ArrayList<>();
        //按后厨站点 + 订单来分组
        Map<Long, List<TaskFlowModel>> strokeTaskFlowMapByStationId = taskFlowService.getMapByStationId(strokeTaskFlowModels);
        Map<String, CompleteOrderModel> completeOrderMapById = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
        for (Map.Entry<Long, List<TaskFlowModel>> entry : strokeTaskFlowMapByStationId.entrySet()) {
            BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
            Long stationId = entry.getKey();
            stationIds.add(stationId);
            // The shop ID comes from the request, and the first bound device of the station is
            // used as the stroke device.
            List<KdsStationDeviceModel> kdsStationDeviceModels = kdsStationService.queryBindDeviceByStationId(
                request.getShopId(), stationId);
            AssertUtil.isNotEmpty(kdsStationDeviceModels, "后厨站点未绑定设备，不能进行划菜！");
            String strokeDeviceId = kdsStationDeviceModels.get(0).getDeviceId();
            List<TaskFlowModel> taskFlowModelList = entry.getValue();
            // The distinct kitchen order IDs of this station's flows; a set, so an order with
            // several flows is added once.
            Set<String> orderIdSet = new HashSet<>();
            for (TaskFlowModel taskFlowModel : taskFlowModelList) {
                orderIdSet.add(taskFlowModel.getKitchenOrderId());
            }
            for (String orderId : orderIdSet) {
                // The four lists are created on the first order of the batch and then shared by
                // later orders.
                if (CollectionUtil.isEmpty(batchStrokeModel.getOrderModels())) {
                    batchStrokeModel.setOrderModels(new ArrayList<>());
                }
                if (CollectionUtil.isEmpty(batchStrokeModel.getOrderItemModels())) {
                    batchStrokeModel.setOrderItemModels(new ArrayList<>());
                }
                if (CollectionUtil.isEmpty(batchStrokeModel.getTaskFlowModels())) {
                    batchStrokeModel.setTaskFlowModels(new ArrayList<>());
                }
                if(CollectionUtil.isEmpty(batchStrokeModel.getCompleteOrderModels())){
                    batchStrokeModel.setCompleteOrderModels(new ArrayList<>());
                }
                // Each order contributes its whole data, including all items and all task flows,
                // not just the stroked ones. Keys missing from a map are skipped silently.
                if (ObjectUtil.isNotNull(orderMapByKitchenId.get(orderId))) {
                    batchStrokeModel.getOrderModels().add(orderMapByKitchenId.get(orderId));
                }
                if (ObjectUtil.isNotNull(orderItemMapByKitchenId.get(orderId))) {
                    batchStrokeModel.getOrderItemModels().addAll(orderItemMapByKitchenId.get(orderId));
                }
                if (ObjectUtil.isNotNull(taskFlowMapByKitchenId.get(orderId))) {
                    batchStrokeModel.getTaskFlowModels().addAll(taskFlowMapByKitchenId.get(orderId));
                }
                if(ObjectUtil.isNotNull(completeOrderMapById.get(orderId))){
                    batchStrokeModel.getCompleteOrderModels().add(completeOrderMapById.get(orderId));
                }
            }
            // The items actually to be stroked are limited to those referenced by this station's
            // filtered flows.
            List<OrderItemModel> strokeOrderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(
                completeOrders, taskFlowService.getKitchenOrderItemIds(taskFlowModelList));
            // The divide-item setting is read for the requesting device and version, not for the
            // station's stroke device.
            boolean isDivideItem = kdsDeviceSettingService.checkDivideItem(request.getVersionCode(),
                request.getDeviceId());
            List<StrokeFulfillItemModel> strokeFulfillItemModels = strokeService.buildStrokeFulfillItemModel(
                taskFlowModelList, strokeOrderItemModels, strokeDeviceId, request.getUserInfo(), isDivideItem);
            // A station with nothing left to stroke is dropped. If every station is dropped,
            // afterTransValidate rejects the request.
            if (CollectionUtil.isEmpty(strokeFulfillItemModels)) {
                continue;
            }
            batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
            batchStrokeModel.setStationId(stationId);
            batchStrokeModel.setUserInfo(request.getUserInfo());
            batchStrokeModel.setOperateType(OperateTypeEnum.STROKE_ITEM);
            batchStrokeModels.add(batchStrokeModel);
        }
        // Notify devices are looked up for all recorded stations; event later removes the caller
        // from this list.
        List<String> deviceIds = kdsStationService.queryNotifyDeviceIdList(stationIds);
        strokeModel.setDeviceIds(deviceIds);
        return strokeModel;
    }

    /**
     * Formats each record as spu name, "/", unit name, "X" and the number as formatted by
     * NumberUtil.formatBigDecimal, joined with commas. For example, two records give
     * "A/bowlX2,B/plateX1" when the numbers format as 2 and 1. No records give an empty hint.
     */
    private String buildHint(List<StrokeItemRecordModel> strokeItemRecords) {
        if (CollectionUtil.isEmpty(strokeItemRecords)) {
            return "";
        }
        List<String> strokeDishHints = ListUtil.list(false);
        for (StrokeItemRecordModel strokeItemRecord : strokeItemRecords) {
            StringBuffer hint = new StringBuffer(strokeItemRecord.getSpuName());
            hint.append("/" + strokeItemRecord.getUnitName());
            hint.append("X" + NumberUtil.formatBigDecimal(strokeItemRecord.getStrokeNum()));
            strokeDishHints.add(hint.toString());
        }
        return StringUtil.join(strokeDishHints, ",");
    }
}
