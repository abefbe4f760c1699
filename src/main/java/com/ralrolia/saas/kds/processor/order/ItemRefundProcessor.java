/*
 * Handles a dish refund on a cached order. trans turns the request JSON into a RefundDishModel and
 * attaches the order looked up by its id. afterTransValidate rejects a missing order. doBusiness
 * first splits partly refunded lines into their own order items, then applies the refund to the
 * same order and saves it. It then sends, in one pass, the speech, ticket-print and allocation
 * events gathered by both steps. event builds the messages that go out afterwards, including
 * client refresh, refund tip and an optional barrage push.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemRefundProcessor extends BaseOrderOperateProcessor<RefundDishModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Override
    protected RefundDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        // Brand and shop come from the request envelope and overwrite any values parsed from the
        // JSON body.
        RefundDishModel refundDishModel = JsonUtil.parseObject(request.getData(), RefundDishModel.class);
        refundDishModel.setBrandId(request.getBrandId());
        refundDishModel.setShopId(request.getShopId());
        // This may be null when the order is not in cache. The null is not rejected here but in
        // afterTransValidate, which reads this field.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(refundDishModel.getOrderId());
        refundDishModel.setCompleteOrder(completeOrder);
        refundDishModel.setOperateTime(request.getOperateTime());
        refundDishModel.setUserInfo(request.getUserInfo());
        refundDishModel.setBuildNotify(Boolean.TRUE);
        return refundDishModel;
    }

    @Override
    protected void afterTransValidate(RefundDishModel refundDishModel, ParamContext paramContext) {
        // The error code only matters when the order is null. If the parsed open time counts as
        // expired the caller gets ORDER_EXPIRE, otherwise ORDER_NOT_EXIST.
        boolean isOrderExpire = isOrderExpire(refundDishModel.getOrderOpenTime());
        AssertUtil.isNotNull(refundDishModel.getCompleteOrder(), isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(RefundDishModel refundDishModel, ParamContext paramContext) {
        //处理部分退
        List<String> partRefundItemIds = getDivideItemIds(refundDishModel);
        // Looks up, among the order's current items, the refund-side ids of partial lines.
        // Whatever is found here already exists and must not be split again.
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(refundDishModel.getCompleteOrder(), partRefundItemIds);
        // The map of existing items, keyed by order item id, is what buildDivideDishModel checks
        // to skip lines that were divided before.
        DivideDishModel divideDishModel = buildDivideDishModel(refundDishModel, orderItemService.getMapByOrderItemId(orderItemModels));
        // An empty event model is the default, so the merges below have a target even when no line
        // needs dividing.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // The divide call is made only if at least one refund line still needs a new item created.
        if (CollectionUtil.isNotEmpty(divideDishModel.getOrderItems())) {
            fulfillEventModel = fulfillOrderService.divideDish(divideDishModel, refundDishModel.isOnposDinnerRefundDish());
        }
        // The refund works on the same completeOrder object the divide step was given. That object
        // is then saved back to cache.
        FulfillEventModel refundDishFulfillEvent = fulfillOrderService.refundDish(refundDishModel);
        //缓存更新
        orderService.saveOrderToTemp(refundDishModel.getCompleteOrder());
        // Both steps' speech, ticket and allocation results are merged so each kind is sent once.
        // The stall ids are a set, so a stall touched by both steps is sent only once.
        fulfillEventModel.getSpeechEvents().addAll(refundDishFulfillEvent.getSpeechEvents());
        fulfillEventModel.getTicketEvents().addAll(refundDishFulfillEvent.getTicketEvents());
        fulfillEventModel.getAllocationEventStallIdSet().addAll(refundDishFulfillEvent.getAllocationEventStallIdSet());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The allocation service takes a list, so the merged stall-id set is copied into one.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return true;
    }

    /**
     * Turns each refund line into a move from its orderItemId to its refundOrderItemId, carrying
     * batch number, item count and ext info. Two kinds of line are skipped: those where both ids
     * are equal (a whole-line refund) and those whose destination id is already a key in the map.
     * A null map skips nothing. Example: lines A→A, A→B with B present, and A→C with C absent give
     * one move, A→C.
     */
    private DivideDishModel buildDivideDishModel(RefundDishModel refundDishModel, Map<String, OrderItemModel> mapExistOrderItem) {
        DivideDishModel divideDishModel = new DivideDishModel();
        divideDishModel.setOrderId(refundDishModel.getOrderId());
        divideDishModel.setOrderNo(refundDishModel.getOrderNo());
        divideDishModel.setBrandId(refundDishModel.getBrandId());
        divideDishModel.setShopId(refundDishModel.getShopId());
        divideDishModel.setCompleteOrder(refundDishModel.getCompleteOrder());
        divideDishModel.setOrderItems(ListUtil.list(false));
        for (RefundOrderItemModel orderItem : refundDishModel.getOrderItems()) {
            //过滤整单的
            if (orderItem.getOrderItemId().equals(orderItem.getRefundOrderItemId())) {
                continue;
            }
            //过滤 已拆分单的
            if (ObjectUtil.isNotNull(mapExistOrderItem) && mapExistOrderItem.containsKey(orderItem.getRefundOrderItemId())) {
                continue;
            }
            MoveOrderItemModel moveOrderItemModel = new MoveOrderItemModel();
            moveOrderItemModel.setSrcOrderItemId(orderItem.getOrderItemId());
            moveOrderItemModel.setDestOrderItemId(orderItem.getRefundOrderItemId());
            moveOrderItemModel.setBatchNo(orderItem.getBatchNo());
            moveOrderItemModel.setItemNum(orderItem.getItemNum());
            moveOrderItemModel.setExtInfo(orderItem.getExtInfo());
            divideDishModel.getOrderItems().add(moveOrderItemModel);
        }
        return divideDishModel;
    }

    /**
     * Collects the refundOrderItemId of every line whose two ids differ, in request order and
     * keeping duplicates. The result is empty when every line refunds a whole item.
     */
    private List<String> getDivideItemIds(RefundDishModel refundDishModel) {
        List<String> partRefundItemIds = ListUtil.list(false);
        for (RefundOrderItemModel orderItem : refundDishModel.getOrderItems()) {
            if (orderItem.getOrderItemId().equals(orderItem.getRefundOrderItemId())) {
                continue;
            }
            partRefundItemIds.add(orderItem.getRefundOrderItemId());
        }
        return partRefundItemIds;
    }

    @Override
    public List<EventMessage> event(RefundDishModel refundDishModel, ParamContext paramContext) {
        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        // 通知客户端 refresh
        EventMessage fulfillChangeEventMessage = new EventMessage();
        // No data is set on this DTO; the biz type and device list alone tell clients to refresh.
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(refundDishModel.getDeviceIds());
        // Each pushed message gets its own random id, so the tip, refresh and barrage pushes never
        // share one.
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);

        EventMessage refundDishMsg = new EventMessage();
        MessageDTO<String> messageTipDTO = new MessageDTO<>();
        messageTipDTO.setBizType(MessageBizTypeEnum.REFUND_DISH_TIP);
        messageTipDTO.setDeviceIdList(refundDishModel.getRefundTipDeviceIds());
        messageTipDTO.setMsgId(UUIDUtil.generateRandomUUID());
        refundDishMsg.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        refundDishMsg.setData(messageTipDTO);

        List<EventMessage> messageEvents = ListUtil.toList(uploadEventMessage, pushFulfillEventMessage, fulfillChangeEventMessage, refundDishMsg);
        // A barrage needs both recipients and content; if either list is empty, the barrage
        // message is left out.
        if (CollectionUtil.isNotEmpty(refundDishModel.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(refundDishModel.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage();
            MessageDTO<List<KdsBarrageModel>> barrageMessageDTO = new MessageDTO<>();
            barrageMessageDTO.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrageMessageDTO.setDeviceIdList(refundDishModel.getMonitorDeviceIds());
            barrageMessageDTO.setData(refundDishModel.getBarrageModels());
            barrageMessageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(barrageMessageDTO);
            messageEvents.add(barrageMessage);
        }
        return messageEvents;
    }
}
