/*
 * Marks a quantity of a multi-eating main dish as stroked at one station, or strokes its attached
 * join items once the main dish is finished. The request is checked, its order id is filled from
 * the item when absent, and a copy of the full order is loaded from cache to locate the main item.
 * The main item is then checked for type and quantity. The business step picks the station's
 * active, fulfilling task flows and passes them to StrokeService as one batch. The order is then
 * saved, and the speech, print and smart-allocation events it returns are sent. A lock keyed on
 * the order id guards the operation, and event() builds the fulfill push plus an optional refresh
 * message for other devices.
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
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeMultiMainItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeMultiMainItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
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
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StrokeMultiMainItemProcessor extends AbstractProcessor<StrokeMultiMainItemModel,StrokeMultiMainItemRequest, CommonBizDTO> {
    /**
     * Only injected services are held as fields, so each call's data travels in the request, the
     * model and the ParamContext.
     */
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
    protected void preTransValidate(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderItemId(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜id不能为空");
        AssertUtil.isNotNull(request.getNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数量不能为空");
        // BigDecimal compareTo ignores scale, so 0 and 0.00 are both rejected, while 0.5 passes.
        AssertUtil.isTrue(request.getNum().compareTo(BigDecimal.ZERO) > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数需大于0");
    }

    @Override
    protected void preTrans(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        if(StringUtil.isNotBlank(request.getOrderId())){
            return;
        }
        OrderItemModel orderItemModel = orderItemService.getOrderItemById(request.getKitchenOrderItemId());
        AssertUtil.isNotNull(orderItemModel, "未找到对应的菜品");
        AssertUtil.isNotBlank(orderItemModel.getOrderId(), "未找到对应的订单");
        request.setOrderId(orderItemModel.getOrderId());
    }

    @Override
    protected StrokeMultiMainItemModel trans(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        //构建参数
        StrokeMultiMainItemModel strokeModel = new StrokeMultiMainItemModel();
        strokeModel.setBrandId(request.getBrandId());
        strokeModel.setShopId(request.getShopId());
        strokeModel.setStationId(request.getStationId());
        strokeModel.setStrokeNum(request.getNum());
        strokeModel.setDeviceId(request.getDeviceId());
        // The main item is looked up inside the loaded order rather than fetched on its own, so
        // later steps see the item, its join items and task flows from one order snapshot.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrder, Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        // Only the first match for the single kitchen order item id is used.
        OrderItemModel orderItemModel = orderItemModels.get(0);

        strokeModel.setCompleteOrder(completeOrder);
        strokeModel.setOrderModel(completeOrder.getOrderModel());
        strokeModel.setMainOrderItem(orderItemModel);
        strokeModel.setUserInfo(request.getUserInfo());
        return strokeModel;
    }

    @Override
    protected void afterTransValidate(StrokeMultiMainItemModel strokeMultiMainItemModel, ParamContext paramContext) {
        OrderItemModel mainOrderItem = strokeMultiMainItemModel.getMainOrderItem();
        AssertUtil.isTrue(OrderItemHelper.isMultiEatingJoinMain(mainOrderItem.getJoinItemType()), CommonErrorCode.ILLEGAL_PARAMETERS, "不支持非多吃类型划菜");

        AssertUtil.isTrue(strokeMultiMainItemModel.getMainOrderItem().getItemNum().compareTo(strokeMultiMainItemModel.getStrokeNum()) >= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "划菜数量应小于可划数量");
        AssertUtil.isNotNull(strokeMultiMainItemModel.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到订单信息");


        // 称重必须全部划菜
        if(YesOrNoEnum.isTrue(strokeMultiMainItemModel.getMainOrderItem().getWeighDishFlag())){
            AssertUtil.isTrue(strokeMultiMainItemModel.getMainOrderItem().getItemNum().compareTo(strokeMultiMainItemModel.getStrokeNum()) == 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "称重菜品只支持全部划菜");
        }

        // 已完成菜品必须全部划菜
        if(FulfillStatusEnum.FINISH.getCode().equals(strokeMultiMainItemModel.getMainOrderItem().getFulfillStatus())) {
            AssertUtil.isTrue(strokeMultiMainItemModel.getMainOrderItem().getItemNum().compareTo(strokeMultiMainItemModel.getStrokeNum()) == 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "当前只支持全部划菜");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(StrokeMultiMainItemModel strokeMultiMainItemModel, ParamContext paramContext) {
        CompleteOrderModel completeOrder = strokeMultiMainItemModel.getCompleteOrder();
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);

        // 按照菜品划菜数量计算，如果是加价购、赠品需要全部划
        OrderItemModel mainOrderItem = strokeMultiMainItemModel.getMainOrderItem();
        OrderModel orderModel = strokeMultiMainItemModel.getOrderModel();

        List<OrderItemModel> orderItemModels = completeOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();
        // Task flows are grouped into a map so each candidate item's flows can be looked up by its
        // id in buildStrokeModels.
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);

        List<OrderItemModel> joinItems = ListUtil.list(false);
        // Join items are those whose main order item id equals the main item's order item id; the
        // list stays empty when none point to it.
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (StringUtil.equals(orderItemModel.getMainOrderItemId(), mainOrderItem.getOrderItemId())) {
                joinItems.add(orderItemModel);
            }
        }

        List<StrokeFulfillItemModel> strokeFulfillItemModels = buildStrokeFulfillItems(strokeMultiMainItemModel, joinItems, mapTaskFlows);
        // Fails when nothing qualifies, e.g. the main item is neither fulfilling nor multi-main
        // finished, or no task flow at this station is active and fulfilling.
        AssertUtil.isNotEmpty(strokeFulfillItemModels, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "无可划菜品");
        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setStationId(strokeMultiMainItemModel.getStationId());
        // The batch carries the whole order's items and task flows, not only the ones being
        // stroked, together with the single order and its complete order.
        batchStrokeModel.setOrderModels(ListUtil.toList(orderModel));
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(strokeMultiMainItemModel.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(completeOrder));
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
        orderService.saveOrderToTemp(completeOrder);
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The stall id set from the result is copied into a list, as the allocation sender takes a
        // list.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    /**
     * 构建划菜结果
     */
    private List<StrokeFulfillItemModel> buildStrokeFulfillItems(StrokeMultiMainItemModel strokeMultiMainItemModel, List<OrderItemModel> joinItems, Map<String, List<TaskFlowModel>> mapTaskFlows) {
        List<StrokeFulfillItemModel> strokeFulfillItemModels = new ArrayList<>();
        OrderItemModel mainOrderItem = strokeMultiMainItemModel.getMainOrderItem();
        if (StringUtil.equals(mainOrderItem.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
            //划菜主菜品
            buildStrokeModels(mainOrderItem, strokeMultiMainItemModel, mapTaskFlows, strokeFulfillItemModels);
        } else if (OrderItemHelper.isMultiMainFulfillFinish(mainOrderItem.getFulfillStatus())) {
            //主菜完成 划菜加价购
            if (CollectionUtil.isEmpty(joinItems)) {
                // A finished main item with no join items leaves nothing to stroke.
                return strokeFulfillItemModels;
            }
            for (OrderItemModel joinItem : joinItems) {
                buildStrokeModels(joinItem, strokeMultiMainItemModel, mapTaskFlows, strokeFulfillItemModels);
            }

        }
        return strokeFulfillItemModels;
    }

    /**
     * 收集本站点有效且履约中的任务流，有则追加一条划菜项
     */
    public void buildStrokeModels(OrderItemModel orderItem, StrokeMultiMainItemModel strokeMultiMainItemModel, Map<String, List<TaskFlowModel>> mapTaskFlows, List<StrokeFulfillItemModel> strokeFulfillItemModels) {
        List<TaskFlowModel> taskFlowModels = mapTaskFlows.get(orderItem.getId());
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
        strokeFulfillItemModel.setStationId(strokeMultiMainItemModel.getStationId());
        // A multi-eating main item takes the requested stroke quantity, while any other item, such
        // as a join item, is stroked in full, e.g. main quantity 3 with stroke 2 gives 2, and a
        // join item of quantity 1 gives 1.
        strokeFulfillItemModel.setNum(OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType()) ?
                strokeMultiMainItemModel.getStrokeNum() : orderItem.getItemNum());
        // A fresh mutable list is created so qualifying flows can be appended in the loop below.
        strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
        strokeFulfillItemModel.setDeviceId(strokeMultiMainItemModel.getDeviceId());
        strokeFulfillItemModel.setUserInfo(strokeMultiMainItemModel.getUserInfo());
        boolean hasValidTaskFlow = false;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (BooleanUtil.isFalse(ObjectUtil.equals(taskFlowModel.getStationId(), strokeMultiMainItemModel.getStationId()))) {
                continue;
            }
            if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }

            if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))) {
                continue;
            }
            hasValidTaskFlow = true;
            strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
        }
        // An entry whose flows were all filtered out is dropped rather than added with an empty
        // flow list.
        if (!hasValidTaskFlow) {
            return;
        }
        strokeFulfillItemModels.add(strokeFulfillItemModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeMultiMainItemRequest request, ParamContext paramContext) {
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
    public List<EventMessage> event(StrokeMultiMainItemModel strokeMultiMainItemModel, ParamContext paramContext) {
        List<EventMessage> eventList = new ArrayList<>();
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(pushFulfillEventMessage);

        if(CollectionUtil.isNotEmpty(strokeMultiMainItemModel.getDeviceIds())){
            // The calling device, taken from the RPC context, is removed from the model's own list
            // in place, so it is not told about the change it made.
            strokeMultiMainItemModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        // 有外部设备变动时，通知外部端订单变动事件，刷新UI
        if (CollectionUtil.isNotEmpty(strokeMultiMainItemModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage<>();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            // The message goes as PUSH_KDS_CLIENT with biz type FULFILL_ORDER_CHANGE and a new
            // random UUID as message id for each call, addressed to the remaining devices.
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(strokeMultiMainItemModel.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }
}
