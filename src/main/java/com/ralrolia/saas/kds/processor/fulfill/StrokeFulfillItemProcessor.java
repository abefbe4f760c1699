/*
 * Handles a request to stroke (mark off) a quantity of kitchen tasks on one station, using a
 * cached copy of the task's order. The hooks run as a pipeline: preTransValidate checks the raw
 * request, and preTrans fills in a missing order id from the task ids. trans then loads the order
 * and builds a BatchStrokeModel, which afterTransValidate checks against task status and the
 * remaining quantity. doBusiness applies the stroke and sends the speech, print and allocation
 * events it returns, and event() builds the follow-up messages. The lock key is the order id, so
 * it relies on preTrans having set that id.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 划菜处理器
 *
 */
@Component
public class StrokeFulfillItemProcessor extends AbstractProcessor<BatchStrokeModel, StrokeItemRequest, CommonBizDTO> {

    @Autowired
    private StrokeService strokeService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;


    /**
     * 检查是否具备划菜的准备条件
     */
    @Override
    protected void preTransValidate(StrokeItemRequest request, ParamContext paramContext) {
        // The quantity must be strictly positive; a zero or negative value is rejected before any
        // lookup is done.
        AssertUtil.isTrue(request.getNum().compareTo(BigDecimal.ZERO) > 0, "划菜数量需大于0");
        AssertUtil.isNotEmpty(request.getTaskFlowIds(), "taskFlowIds不能为空");

    }

    @Override
    protected void preTrans(StrokeItemRequest request, ParamContext paramContext) {
        // A request that already names its order skips the lookup, so a caller-supplied order id
        // is used as is, even if the task ids belong elsewhere.
        if (StringUtil.isNotBlank(request.getOrderId())) {
            return;
        }
        // Several task ids may map to several orders, but only the first returned id is kept; the
        // rest are ignored.
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(request.getTaskFlowIds());
        AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");
        // 取第一个订单ID
        request.setOrderId(orderIds.get(0));
    }

    @Override
    protected BatchStrokeModel trans(StrokeItemRequest request, ParamContext paramContext) {

        // 获取任务所在的订单
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());

        // The order comes from the cache lookup above, and a miss stops the request here.
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
        // 获取当前订单上属于这个出品站的指定任务
        List<TaskFlowModel> taskFlows = CompleteOrderHelper.getOrdersTaskFlowsByIds(Collections.singletonList(completeOrder), request.getStationId(), request.getTaskFlowIds());
        // 使用缓存的数据，构建划菜models
        Map<String, TaskFlowModel> mapTaskFlow = taskFlowService.getMapById(taskFlows);
        // The order models are kept in the context under "orders" so later stages can read them
        // without rebuilding the batch model.
        BatchStrokeModel batchStrokeModel = buildStrokeModels(request, mapTaskFlow, completeOrder);
        paramContext.set("orders", batchStrokeModel.getOrderModels());
        return batchStrokeModel;
    }

    @Override
    protected void afterTransValidate(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {

        // buildStrokeModels creates exactly one StrokeFulfillItemModel, so this loop checks that
        // single entry.
        List<StrokeFulfillItemModel> strokeFulfillItemModels = strokeFulfillItemModel.getStrokeFulfillItemModels();
        for (StrokeFulfillItemModel strokeFulfillItem : strokeFulfillItemModels) {
            // 确认任务状态；确认剩余数量
            AssertUtil.isNotEmpty(strokeFulfillItem.getTaskFlowModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "履约任务不存在");
            // The quantity left to stroke is the sum of validItemNum over the selected tasks. For
            // example, tasks with 2 and 1.5 give 3.5, so a request for 3 passes and a request for
            // 4 fails.
            BigDecimal preStrokeNum = BigDecimal.ZERO;
            for (TaskFlowModel taskFlowModel : strokeFulfillItem.getTaskFlowModels()) {
                // A finished task gets its own message first; any other non-fulfilling status then
                // fails the next check.
                AssertUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "该任务已履约完成!");
                AssertUtil.isTrue(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "任务处于非履约状态，不可划菜！");
                // 任务的数量使用validNum
                preStrokeNum = preStrokeNum.add(taskFlowModel.getValidItemNum());
            }
            // 请求划菜数量不能超过可划数量
            AssertUtil.isTrue(strokeFulfillItem.getNum().compareTo(preStrokeNum) <= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "可划数量不足");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {

        // The stroke result carries the speech, ticket and allocation data that the sends below
        // consume.
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(strokeFulfillItemModel);

        // 履约后的订单/子订单状态，持久化到临时表
        orderService.saveOrdersToTemp(strokeFulfillItemModel.getCompleteOrderModels());

        // 发送语音播报事件
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());

        // 发送打印出票事件
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());


        // 发送智能分单事件
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        // No failure result is built here; a successful run always returns this constant.
        return CommonBizDTO.SUCCESS;
    }


    /**
     * Builds one stroke item from the request and the task map, and wraps it with the whole
     * order's domain data. Task ids are taken in request order. A duplicated id adds the same task
     * twice, so afterTransValidate counts its validItemNum twice.
     */
    public BatchStrokeModel buildStrokeModels(StrokeItemRequest strokeItemRequest, Map<String, TaskFlowModel> mapTaskFlow, CompleteOrderModel completeOrder) {
        // 收集任务所属的厨房订单ID
        Set<String> setKitchenOrderId = new HashSet<>();

        StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
        strokeFulfillItemModel.setStationId(strokeItemRequest.getStationId());
        strokeFulfillItemModel.setNum(strokeItemRequest.getNum());
        // This is a fresh list that the loop below appends each resolved task to.
        strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
        strokeFulfillItemModel.setDeviceId(strokeItemRequest.getDeviceId());
        strokeFulfillItemModel.setUserInfo(strokeItemRequest.getUserInfo());
        for (String taskFlowId : strokeItemRequest.getTaskFlowIds()) {
            TaskFlowModel taskFlowModel = mapTaskFlow.get(taskFlowId);
            // Any requested id missing from the map stops the build, and the message names that
            // id.
            AssertUtil.isTrue(ObjectUtil.isNotNull(taskFlowModel), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到履约任务[" + taskFlowId + "]");
            strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
            setKitchenOrderId.add(taskFlowModel.getKitchenOrderId());
        }

        // 转换成领域对象，生成划菜model
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);

        // A request works on exactly one order, so the order list always has one element.
        List<OrderModel> orderModels = Collections.singletonList(completeOrderDomain.getOrderModel());
        List<OrderItemModel> orderItemModels = completeOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();

        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();

        batchStrokeModel.setStationId(strokeItemRequest.getStationId());
        batchStrokeModel.setOrderModels(orderModels);
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);

        batchStrokeModel.setUserInfo(strokeItemRequest.getUserInfo());

        batchStrokeModel.setStrokeFulfillItemModels(ListUtil.toList(strokeFulfillItemModel));
        // The untouched complete order is kept here so that doBusiness can save it to the temp
        // table after the stroke.
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(completeOrder));

        return batchStrokeModel;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeItemRequest request, ParamContext paramContext) {
        // The key is the request's order id, so every request on the same order asks for the same
        // lock.
        AbstractLockInfo lockInfo = new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                return request.getOrderId();
            }

            @Override
            public String getErrorMessage() {
                return "订单正在被操作，请稍后重试!";
            }
        };
        return ListUtil.toList(lockInfo);
    }

    /**
     * Queries the task flows for the station through the service instead of reading the cached
     * order, and indexes them by id.
     */
    public Map<String, TaskFlowModel> getTaskFlowMap(Long stationId, List<String> taskFlowIds) {
        List<TaskFlowModel> taskFlowModels = taskFlowService.getStationTaskFlowsByIds(stationId, taskFlowIds);

        return taskFlowService.getMapById(taskFlowModels);

    }


    @Override
    public List<EventMessage> event(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {
        // The upload and push-fulfill events are always returned; the device notification is added
        // only when another device remains to be told.
        List<EventMessage> eventList = new ArrayList<>();

        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);


        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);
        // 排除当前设备
        if (CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            strokeFulfillItemModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        //通知其他设备订单履约变更
        if (CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(strokeFulfillItemModel.getDeviceIds());
            // Each notification gets a new random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }

        return eventList;
    }
}
