/*
 * Marks kitchen fulfillment tasks ("task flows") as stroked in a batch, one request item at a
 * time, and then notifies speech, printing, smart allocation and other devices. The request is
 * checked, and order ids are looked up from the task flow ids when the caller gave none. The
 * orders are loaded and each item's ids are resolved to that station's task flows. This builds a
 * BatchStrokeModel, which is checked against each task's status and remaining quantity. The model
 * then goes to StrokeService, and its orders are saved. These methods override AbstractProcessor
 * hooks, and the order ids placed on the request are shared by trans and getLockKey.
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
import com.ralrolia.saas.kds.facade.fulfill.request.BatchStrokeItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BatchStrokeProcessor extends AbstractProcessor<BatchStrokeModel, BatchStrokeItemsRequest, CommonBizDTO> {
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

    @Override
    protected void preTransValidate(BatchStrokeItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotEmpty(request.getStrokeItems(), "strokeItem不能为空");
        for (StrokeItemRequest strokeItem : request.getStrokeItems()) {
            // Each item's quantity must be strictly positive: 1 or 0.5 pass, while 0 or -1 are
            // rejected before anything is loaded.
            AssertUtil.isTrue(strokeItem.getNum().compareTo(BigDecimal.ZERO)>0,"划菜数量需大于0");
            AssertUtil.isNotEmpty(strokeItem.getTaskFlowIds(), "划菜任务id不能为空");
        }
    }

    @Override
    protected void preTrans(BatchStrokeItemsRequest request, ParamContext paramContext) {
        //如果有找到orderId
        if(CollectionUtil.isNotEmpty(request.getOrderIds())){
            return;
        }

        // Every item's task flow ids are flattened into one list, so a single query finds all the
        // orders involved.
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(getStrokeTaskFlowIds(request.getStrokeItems()));
        AssertUtil.isNotEmpty(orderIds,"未找到对应的菜品");
        // The ids are written back onto the request, so trans and getLockKey work with the same
        // set of orders.
        request.setOrderIds(orderIds);
    }

    @Override
    protected BatchStrokeModel trans(BatchStrokeItemsRequest request, ParamContext paramContext) {
        List<String> taskFlowIds = getStrokeTaskFlowIds(request.getStrokeItems());
        List<String> orderIds = request.getOrderIds();
        // These order objects are carried on the model and saved back in doBusiness after the
        // stroke.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(orderIds);
        // Only task flows belonging to the request's station and matching the given ids are kept.
        // Ids from another station therefore count as not found.
        List<TaskFlowModel> taskFlows = CompleteOrderHelper.getOrdersTaskFlowsByIds(completeOrders, request.getStationId(), taskFlowIds);
        // The id-keyed map is the lookup used by buildStrokeModels, and a missing key there fails
        // the whole batch.
        Map<String, TaskFlowModel> mapTaskFlow = taskFlowService.getMapById(taskFlows);
        BatchStrokeModel batchStrokeModel = buildStrokeModels(request, mapTaskFlow,completeOrders);
        return batchStrokeModel;
    }

    @Override
    protected void afterTransValidate(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        List<StrokeFulfillItemModel>  strokeFulfillItemModels = batchStrokeModel.getStrokeFulfillItemModels();
        for (StrokeFulfillItemModel fulfillItemModel : strokeFulfillItemModels) {
            AssertUtil.isNotEmpty(fulfillItemModel.getTaskFlowModels(), CommonErrorCode.TASK_FLOW_NOT_EXIST);
            //校验划菜数
            BigDecimal preStrokeNum =  BigDecimal.ZERO;
            for(TaskFlowModel taskFlowModel : fulfillItemModel.getTaskFlowModels()){
                // A finished task gets its own message first. Any other status that is not
                // FULFILLING is then rejected by the next check.
                AssertUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()), "该任务已履约完成!");
                AssertUtil.isTrue(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()), "任务处于非履约状态，不可划菜！");
                // The stroke quantity is checked against the sum of valid item numbers across all
                // of the item's task flows. For example, tasks with 2 and 3 give 5, so a quantity
                // of 5 passes and 5.5 fails.
                preStrokeNum = preStrokeNum.add(taskFlowModel.getValidItemNum());
            }
            AssertUtil.isTrue(fulfillItemModel.getNum().compareTo(preStrokeNum) <= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "可划数量不足");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        // StrokeService applies the stroke to the model and returns the speech, ticket and
        // allocation events that this produced.
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
        // The orders are saved only after the stroke has run on them, so the saved state includes
        // its changes.
        orderService.saveOrdersToTemp(batchStrokeModel.getCompleteOrderModels());

        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The set of stall ids is copied into a list, which is what the allocation service takes.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BatchStrokeItemsRequest request, ParamContext paramContext) {
        if(CollectionUtil.isNotEmpty(request.getOrderIds())){
            // One lock is made per order id, and the order id itself is the key. Two requests
            // touching the same order therefore contend, while requests on different orders do
            // not.
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (final String orderId: request.getOrderIds()){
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
        // Without order ids this processor asks for no locks.
        return null;
    }


    @Override
    public List<EventMessage> event(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {
        // The upload and push-fulfill events are always emitted and carry no data.
        List<EventMessage> eventList = new ArrayList<>();
        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEventMessage = new EventMessage();

        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);

        //删除当前设备
        if(CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            // The calling device is removed from the model's own device list, so it is not pushed
            // a change it made itself. This mutates the model.
            strokeFulfillItemModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // The list is checked again after the removal, so no client push is sent when the caller
        // was the only device listed.
        if(CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(strokeFulfillItemModel.getDeviceIds());
            // Each client push gets a fresh random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }


    /**
     * 从Request中获取任务流id
     */
    public List<String> getStrokeTaskFlowIds(List<StrokeItemRequest> batchStrokeItemsReq) {
        // Ids are appended in request order and duplicates are kept. An id repeated across items
        // is therefore looked up more than once and ends up in both items' task lists.
        List<String> taskFlowIds = ListUtil.list(false);
        for (StrokeItemRequest strokeItemReq : batchStrokeItemsReq) {
            taskFlowIds.addAll(strokeItemReq.getTaskFlowIds());
        }
        return taskFlowIds;
    }

    /**
     * Queries the station's task flows for the given ids directly through TaskFlowService, rather
     * than from loaded orders, and indexes them by id.
     */
    public Map<String, TaskFlowModel> getTaskFlowMap(Long stationId, List<String> taskFlowIds) {
        List<TaskFlowModel> taskFlowModels = taskFlowService.getStationTaskFlowsByIds(stationId, taskFlowIds);
        return taskFlowService.getMapById(taskFlowModels);
    }


    public BatchStrokeModel buildStrokeModels(BatchStrokeItemsRequest request, Map<String, TaskFlowModel> mapTaskFlow,List<CompleteOrderModel> completeOrders) {
        Set<String> setKitchenOrderId = new HashSet<>();
        List<StrokeFulfillItemModel> strokeFulfillItemModels = ListUtil.list(false);
        for (StrokeItemRequest strokeItem : request.getStrokeItems()) {
            // Each request item becomes one StrokeFulfillItemModel, carrying the station, device
            // and user from the request along with the item's own quantity.
            StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
            strokeFulfillItemModel.setStationId(request.getStationId());
            strokeFulfillItemModel.setNum(strokeItem.getNum());
            strokeFulfillItemModel.setDeviceId(request.getDeviceId());
            strokeFulfillItemModel.setUserInfo(request.getUserInfo());
            // A fresh list is created per item and filled in the loop below with the resolved task
            // flows, in the same order as the item's ids.
            strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));

            for (String taskFlowId : strokeItem.getTaskFlowIds()) {
                TaskFlowModel taskFlowModel = mapTaskFlow.get(taskFlowId);
                // Any id not found among the station's task flows of the loaded orders aborts the
                // whole batch and names the missing id.
                AssertUtil.isTrue(ObjectUtil.isNotNull(taskFlowModel), "未查询到履约任务[" + taskFlowId + "]");
                strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
                setKitchenOrderId.add(taskFlowModel.getKitchenOrderId());
            }
            strokeFulfillItemModels.add(strokeFulfillItemModel);
        }
        // The loaded orders are flattened into separate lists of orders, order items and task
        // flows, which are stored on the model.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrders);
        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();
        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();
        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        // The loaded order objects are kept on the model so that doBusiness saves exactly the
        // objects the stroke modified.
        batchStrokeModel.setCompleteOrderModels(completeOrders);
        batchStrokeModel.setStationId(request.getStationId());
        batchStrokeModel.setOrderModels(orderModels);
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(request.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);

        return batchStrokeModel;
    }
}
