/*
 * Invalidates an order on the kitchen side. trans parses the POS order, loads the cached full
 * order, copies the POS reason onto it and formats the open time. afterTransValidate rejects a
 * missing cached order and picks an expiry or not-found error from that open time. doBusiness
 * refunds the still-active items, invalidates the order, saves it to the temp cache, and then
 * sends the speech, print and smart-allocation events from the refund. event builds the client
 * pushes, with a barrage message added only when both monitor devices and barrage models are
 * present.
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
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderInvalidModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderInvalidProcessor extends BaseOrderOperateProcessor<OrderInvalidModel> {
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
    protected OrderInvalidModel trans(OrderOperateRequest request, ParamContext paramContext) {
        OrderInvalidModel orderInvalidModel = new OrderInvalidModel();
        OrderModel orderModel = JsonUtil.parseObject(request.getData(), OrderModel.class);
        // The POS reason is copied onto the cached order because buildRefundDishModel reads it
        // from there as each item's refund reason.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(orderModel.getOrderId());
        if (completeOrder != null && completeOrder.getOrderModel() != null) {
            completeOrder.getOrderModel().setReason(orderModel.getReason());
        }
        // The formatted open time is kept so afterTransValidate can tell an expired order from one
        // that never existed.
        orderInvalidModel.setOrderOpenTime(DateUtil.format(orderModel.getOpenTime()));
        orderInvalidModel.setCompleteOrder(completeOrder);
        orderInvalidModel.setPosInvalidOrder(orderModel);
        orderInvalidModel.setOperateTime(request.getOperateTime());
        orderInvalidModel.setUserInfo(request.getUserInfo());
        return orderInvalidModel;
    }

    @Override
    protected void afterTransValidate(OrderInvalidModel orderInvalidModel, ParamContext paramContext) {
        // When the cached order is null, the assertion fails with ORDER_EXPIRE if isOrderExpire
        // judges the open time expired, and with ORDER_NOT_EXIST otherwise.
        boolean isOrderExpire = isOrderExpire(orderInvalidModel.getOrderOpenTime());
        AssertUtil.isNotNull(orderInvalidModel.getCompleteOrder(),
                isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(OrderInvalidModel orderInvalidModel, ParamContext paramContext) {
        List<OrderItemModel> orderItemModels = orderInvalidModel.getCompleteOrder().getOrderItemList();
        RefundDishModel refundDishModel = null;
        // Starts as an empty FulfillEventModel so the event sends below still run for an order
        // with no items.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // 订单无菜品也需要继续走修改订单状态流程
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            refundDishModel = this.buildRefundDishModel(orderInvalidModel.getCompleteOrder(), orderItemModels);
            fulfillEventModel = fulfillOrderService.refundDish(refundDishModel);
            // Device ids for the change and refund-tip pushes in event are set only when there
            // were items to refund.
            orderInvalidModel.setDeviceIds(refundDishModel.getDeviceIds());
            orderInvalidModel.setRefundTipDeviceIds(refundDishModel.getRefundTipDeviceIds());
        }

        // 退单
        fulfillOrderService.invalidOrder(orderInvalidModel);

        // 无效订单入临时缓存
        orderService.saveOrderToTemp(orderInvalidModel.getCompleteOrder());

        //订单失效播报
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // These sends come after invalidation and the temp-cache save, so they follow the order
        // state change.
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The allocation stall ids are copied from a set into a list for the send call.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return true;
    }

    /**
     * Skips items already refunded (refundDishFlag Y) and items whose statusFlag is N, and refunds
     * the full itemNum of the rest, using the orderItemId as both the item id and the refund item
     * id. Example: items A refunded, B with status N, and C give a refund list holding only C.
     */
    private RefundDishModel buildRefundDishModel(CompleteOrderModel completeOrder, List<OrderItemModel> orderItemModels) {

        RefundDishModel refundDishModel = new RefundDishModel();
        refundDishModel.setCompleteOrder(completeOrder);
        refundDishModel.setOrderId(completeOrder.getOrderModel().getOrderId());
        refundDishModel.setOrderNo(completeOrder.getOrderModel().getOrderNo());
        refundDishModel.setOrderItems(ListUtil.list(false));
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
                continue;
            }
            if (StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            RefundOrderItemModel refundOrderItemModel = new RefundOrderItemModel();
            refundOrderItemModel.setOrderItemId(orderItemModel.getOrderItemId());
            refundOrderItemModel.setRefundOrderItemId(orderItemModel.getOrderItemId());
            refundOrderItemModel.setItemNum(orderItemModel.getItemNum());
            refundOrderItemModel.setRefundReason(completeOrder.getOrderModel().getReason());
            refundDishModel.getOrderItems().add(refundOrderItemModel);
        }
        return refundDishModel;
    }

    /**
     * Four messages are always built: an order upload, a fulfill push, a fulfill-order-change push
     * to the devices set in doBusiness, and a refund-dish tip to the refund-tip devices.
     */
    @Override
    public List<EventMessage> event(OrderInvalidModel orderInvalidModel, ParamContext paramContext) {
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(orderInvalidModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        //设置推送消息
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);


        EventMessage refundDishMsg = new EventMessage<>();
        MessageDTO<String> messageTipDTO = new MessageDTO<>();
        messageTipDTO.setBizType(MessageBizTypeEnum.REFUND_DISH_TIP);
        messageTipDTO.setDeviceIdList(orderInvalidModel.getRefundTipDeviceIds());
        messageTipDTO.setMsgId(UUIDUtil.generateRandomUUID());
        //设置推送消息
        refundDishMsg.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        refundDishMsg.setData(messageTipDTO);


        // The messages keep this order, and a barrage message, when built, is appended last.
        List<EventMessage> messageEvents = ListUtil.toList(uploadEventMessage, pushFulfillEventMessage, fulfillChangeEventMessage,refundDishMsg);

        // A barrage push needs both target monitor devices and content, so it is skipped when
        // either list is empty.
        if(CollectionUtil.isNotEmpty(orderInvalidModel.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(orderInvalidModel.getBarrageModels())){
            EventMessage barrageMessage = new EventMessage<>();
            MessageDTO<List<KdsBarrageModel>> kdsBarrageDTO = new MessageDTO<>();
            kdsBarrageDTO.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            kdsBarrageDTO.setDeviceIdList(orderInvalidModel.getMonitorDeviceIds());
            kdsBarrageDTO.setData(orderInvalidModel.getBarrageModels());
            kdsBarrageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            //设置推送消息
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(kdsBarrageDTO);
            messageEvents.add(barrageMessage);
        }
        return messageEvents;
    }
}
