/*
 * Handles a scanned stroke barcode at a kitchen station. It resolves the code into kitchen order
 * item ids and order ids, validates them and builds a BatchStrokeModel from the orders and this
 * station's task flows, then strokes the items and sends the follow-up speech, print, allocation
 * and client events. The hooks share state through the request's order ids and the ParamContext
 * entry under PARAM_KITCHNE_ORDER_ITEM_IDS. That entry is written only in preTransValidate, so
 * that hook must run before preTrans, trans and getLockKey, which read what it sets.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemByCodeRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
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
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 扫码划菜
 */
@Component
public class StrokeFulfillItemByCodeProcessor extends AbstractProcessor<BatchStrokeModel, StrokeItemByCodeRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Key under which preTransValidate stores the scanned kitchen order item ids for preTrans and
     * trans to read back.
     */
    private static final String PARAM_KITCHNE_ORDER_ITEM_IDS = "PARAM_KITCHNE_ORDER_ITEM_IDS";
    private static final String PARAM_KITCHNE_ORDER_ITEM = "PARAM_KITCHNE_ORDER_ITEM";

    @Autowired
    private StrokeService strokeService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private FulfillCodeParseService fulfillCodeParseService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Override
    protected void preTransValidate(StrokeItemByCodeRequest request, ParamContext paramContext) {
        // Fails fast on a blank code or missing station, since the station id later filters task
        // flows and is copied into the batch model.
        AssertUtil.isNotBlank(request.getBarCode(), "划菜码不能为空");
        AssertUtil.isNotNull(request.getStationId(),"站点id不能为空");
        List<String> orderIds = new ArrayList<>();
        // orderIds is passed in empty as an output list, and whatever order ids the parse service
        // adds to it become the request's order ids.
        List<String> kitchenOrderItemIds = fulfillCodeParseService.getKitchenOrderItemIdsByCode(request.getBarCode(), orderIds);
        //验证
        AssertUtil.isNotEmpty(kitchenOrderItemIds, "未查询到菜品信息");
        // This may set an empty list; preTrans then derives the order ids from the item rows
        // instead.
        request.setOrderIds(orderIds);
        paramContext.set(PARAM_KITCHNE_ORDER_ITEM_IDS, kitchenOrderItemIds);
    }

    @Override
    protected void preTrans(StrokeItemByCodeRequest request, ParamContext paramContext) {
        // Order ids already found in the code make the item lookup unnecessary, so the step is
        // skipped.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        List<String> kitchenOrderItemIds = paramContext.getList(PARAM_KITCHNE_ORDER_ITEM_IDS, String.class);
        // Fallback path: order ids come from the stored order item rows. Either missing items or
        // missing orders stop the request with an assertion error.
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(kitchenOrderItemIds);
        //验证
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        List<String> orderIds = orderItemService.getOrderIds(orderItemModels);
        AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");
        request.setOrderIds(orderIds);
    }

    @Override
    protected BatchStrokeModel trans(StrokeItemByCodeRequest request, ParamContext paramContext) {
        //读取配置是否打开拆菜
        boolean isDivideItem = kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId());
        List<String> kitchenOrderItemIds = paramContext.getList(PARAM_KITCHNE_ORDER_ITEM_IDS, String.class);
        // This same list of CompleteOrderModel objects travels through the batch model and is what
        // doBusiness later passes to saveOrdersToTemp.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());

        //获取订单task flow
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getOrdersTaskFlowsByKitchenOrderItemIds(completeOrders, request.getStationId(), kitchenOrderItemIds);
        // 获取出菜的OrderItemModel列表
        List<OrderItemModel> strokeOrderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, taskFlowService.getKitchenOrderItemIds(taskFlowModels));

        //构建履约单model
        List<StrokeFulfillItemModel> strokeFulfillItemModels = strokeService.buildStrokeFulfillItemModel(taskFlowModels, strokeOrderItemModels, request.getDeviceId(), request.getUserInfo(), isDivideItem);

        return buildStrokeModels(completeOrders, strokeFulfillItemModels, taskFlowModels, request);
    }

    /**
     * 构建数据
     * @param completeOrders 订单信息
     * @param strokeFulfillItemModel 执行划菜信息
     * @param strokeFlowModels task flow list
     * @param request 请求参数
     * @return 构建出的BatchStrokeModels
     */
    public BatchStrokeModel buildStrokeModels(List<CompleteOrderModel> completeOrders, List<StrokeFulfillItemModel> strokeFulfillItemModel,
                                               List<TaskFlowModel> strokeFlowModels, StrokeItemByCodeRequest request) {
        // The order, item and task flow lists here cover the whole orders, while
        // strokeFulfillItemModel holds only what is to be stroked. The strokeFlowModels argument
        // is not read.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrders);
        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();
        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();

        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setOrderModels(orderModels);
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setStationId(request.getStationId());
        batchStrokeModel.setUserInfo(request.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModel);
        // 缓存生成的最新订单
        batchStrokeModel.setCompleteOrderModels(completeOrders);
        return batchStrokeModel;
    }

    @Override
    protected void afterTransValidate(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        // An empty stroke list means no scanned item had anything to stroke at this station, and
        // the request is rejected with ILLEGAL_BIZ_PARAMETERS.
        AssertUtil.isNotEmpty(batchStrokeModel.getStrokeFulfillItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品履约任务异常：菜品处于待制作状态或菜品已划");
    }

    @Override
    protected CommonBizDTO doBusiness(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        // The stroke runs first. Its FulfillEventModel supplies the speech, ticket and allocation
        // events, and the orders are saved after it, so the saved models are the ones the stroke
        // worked on.
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
        orderService.saveOrdersToTemp(batchStrokeModel.getCompleteOrderModels());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The allocation stall ids arrive as a set and are copied into a new list for the event
        // service.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        CommonBizDTO response = new CommonBizDTO(Boolean.TRUE);
        // The hint is built from the stroke item records on the model, read after batchStrokeItem
        // has run.
        response.setHint(buildHint(batchStrokeModel.getStrokeItemRecordModels()));
        return response;
    }
    /**
     * Builds one entry per record as spuName/unitName followed by X and the formatted stroke
     * number, joined with commas. For example, records (Rice, bowl, 2) and (Soup, cup, 1) give
     * Rice/bowlX2,Soup/cupX1, subject to NumberUtil.formatBigDecimal's formatting. A null or empty
     * list returns an empty string.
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
    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeItemByCodeRequest request, ParamContext paramContext) {
        // Returns one lock per order id, keyed by the bare order id, so concurrent operations on
        // any of the same orders conflict. When there are no order ids the method returns null.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                // The anonymous lock captures orderId from the loop. Its error message tells the
                // user the order is being operated on and to retry later.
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
    public List<EventMessage> event(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {
        // The upload and push-fulfill events are always returned. The client change notice is
        // added only when other devices remain to be told.
        List<EventMessage> eventList = new ArrayList<>();
        // 上传履约单事件
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        // 推送履约任务
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);

        //通知其他终端
        if (CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            // The calling device is removed in place from the model's device list, so the device
            // that scanned is not notified of its own change.
            strokeFulfillItemModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // Checked again because the removal may have emptied the list.
        if (CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage<>();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(strokeFulfillItemModel.getDeviceIds());
            // Each notice gets a fresh random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }

        return eventList;
    }
}
