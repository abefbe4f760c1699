/*
 * Handles a request to strike (mark done) dishes of one kitchen order at a station. It checks the
 * request and fills in the POS order id from the kitchen order id when it is missing. It then
 * builds a batch of stroke items from the cached complete order, one per matching task flow. The
 * batch goes to the stroke service, the order is saved to temp storage, and the speech,
 * ticket-print and smart-allocation events returned by the stroke are sent. A lock keyed on the
 * order id guards the request, and follow-up events ask for an upload, a fulfil push and a change
 * notice to the other devices.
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
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeOrderRequest;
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
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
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
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StrokeOrderProcessor extends AbstractProcessor<BatchStrokeModel, StrokeOrderRequest, CommonBizDTO> {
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
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Override
    protected void preTransValidate(StrokeOrderRequest request, ParamContext paramContext) {
        // All three fields are required up front; the batch number set is what later selects which
        // items get struck.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderId(), "履约单id不能为空");
        AssertUtil.isNotEmpty(request.getBatchNoList(), "履约单批次不能为空");
    }

    @Override
    protected void preTrans(StrokeOrderRequest request, ParamContext paramContext) {
        // A caller that already supplies the POS order id skips the lookup. Otherwise the id is
        // resolved from the kitchen order id and written back onto the request, so later steps and
        // the lock key read it from there.
        if (StringUtil.isNotBlank(request.getOrderId())) {
            return;
        }
        String orderId = orderService.getPosOrderIdByKitchenOrderId(request.getKitchenOrderId());
        AssertUtil.isNotBlank(orderId, "未找到对应的订单");
        request.setOrderId(orderId);
    }

    @Override
    protected BatchStrokeModel trans(StrokeOrderRequest request, ParamContext paramContext) {
        BatchStrokeModel batchStrokeModel = buildStrokeModels(request);
        return batchStrokeModel;
    }

    @Override
    protected void afterTransValidate(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {
        // Rejects the request when no task flow passed the filter in buildStrokeItems, for example
        // when every selected batch is already finished or belongs to another station.
        AssertUtil.isNotEmpty(strokeFulfillItemModel.getStrokeFulfillItemModels(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "订单无可划菜品");
    }

    @Override
    protected CommonBizDTO doBusiness(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {
        // The stroke call returns the speech, ticket and allocation events that the following
        // lines dispatch; the allocation stall ids arrive as a set and are copied into a list for
        // the sender.
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(strokeFulfillItemModel);
        orderService.saveOrdersToTemp(strokeFulfillItemModel.getCompleteOrderModels());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(
            fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    public BatchStrokeModel buildStrokeModels(StrokeOrderRequest request) {
        // Loads the order by the POS order id set in preTrans and fails if it is absent. The order
        // is split into its order, item list and task flows, and the same task flow objects are
        // referenced by both the batch model and the stroke items.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);
        List<OrderModel> orderModels = Collections.singletonList(completeOrderDomain.getOrderModel());
        List<OrderItemModel> orderItemModels = completeOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();

        // Whether the device divides items depends on its version code and device id; the flag is
        // copied onto every stroke item.
        boolean isDivideItem = kdsDeviceSettingService.checkDivideItem(request.getVersionCode(),
            request.getDeviceId());
        List<StrokeFulfillItemModel> strokeFulfillItemModels = buildStrokeItems(
            request, orderItemModels, taskFlowModels, isDivideItem);

        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(completeOrder));
        batchStrokeModel.setStationId(request.getStationId());
        batchStrokeModel.setOrderModels(orderModels);
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(request.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
        return batchStrokeModel;
    }

    private List<StrokeFulfillItemModel> buildStrokeItems(StrokeOrderRequest request,
        List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels, boolean isDivideItem) {
        // No items or no task flows yield an empty list, which afterTransValidate then rejects.
        if (CollectionUtil.isEmpty(orderItemModels) || CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }

        // Items are indexed by id so each task flow finds its item through its kitchen order item
        // id; a task flow with no matching item aborts the whole request.
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(orderItemModels);
        List<StrokeFulfillItemModel> strokeFulfillItemModels = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            OrderItemModel orderItemModel = mapOrderItem.get(taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isNotNull(orderItemModel,
                "履约任务未查询到菜品信息 taskFlowId:" + taskFlowModel.getKitchenOrderItemId());

            Set<String> batchNoList = request.getBatchNoList();
            // A task flow is struck only when four checks pass: its item's batch number is in the
            // requested set, and its station equals the request station (the negated isFalse
            // passes only when the equality is true). Its status must also be FULFILLING, and it
            // must still have a positive valid item count. For example, a fulfilling task for
            // batch B1 at the same station with 2 valid items gives one stroke item with num 2,
            // while the same task with 0 valid items is skipped.
            if (batchNoList != null && batchNoList.contains(orderItemModel.getBatchNo())
                && !BooleanUtil.isFalse(
                    ObjectUtil.equal(request.getStationId(), taskFlowModel.getStationId()))
                && StringUtil.equals(taskFlowModel.getFulfillStatus(),
                    FulfillStatusEnum.FULFILLING.getCode())
                && taskFlowModel.getValidItemNum()
                                .compareTo(BigDecimal.ZERO) > 0) {
                // Each stroke item wraps exactly one task flow and strikes its whole remaining
                // valid count.
                StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
                strokeFulfillItemModel.setStationId(request.getStationId());
                strokeFulfillItemModel.setNum(taskFlowModel.getValidItemNum());
                strokeFulfillItemModel.setTaskFlowModels(ListUtil.toList(taskFlowModel));
                strokeFulfillItemModel.setDeviceId(request.getDeviceId());
                strokeFulfillItemModel.setUserInfo(request.getUserInfo());
                strokeFulfillItemModel.setDivideItem(isDivideItem);
                strokeFulfillItemModels.add(strokeFulfillItemModel);
            }
        }
        return strokeFulfillItemModels;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeOrderRequest request, ParamContext paramContext) {
        // The lock key is the POS order id, so concurrent strokes of any batches of the same order
        // exclude each other; the key relies on preTrans having filled the id when the request
        // came without one.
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

    @Override
    public List<EventMessage> event(BatchStrokeModel strokeFulfillItemModel, ParamContext paramContext) {
        List<EventMessage> eventList = new ArrayList<>();

        // The upload and fulfil-push events are always emitted, with no data attached.
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);

        //划菜后通知除当前终端外的其余终端履约单变更
        if (CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            // The device making this call is removed in place from the model's device id list, so
            // it is not told about its own change.
            strokeFulfillItemModel.getDeviceIds()
                                  .remove(RpcContextManager.getRpcContext()
                                                           .getDeviceId());
        }
        // Checked again because the removal can empty the list. With devices A and B and caller A,
        // only B gets the FULFILL_ORDER_CHANGE message; with only A, no client push is added.
        if (CollectionUtil.isNotEmpty(strokeFulfillItemModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage<>();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(strokeFulfillItemModel.getDeviceIds());
            // Each change notice gets a fresh random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }
}
