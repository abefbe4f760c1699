/*
 * Refunds a whole order on the kitchen display. Every dish not already refunded or invalid is
 * refunded first, then the order itself is marked refunded, saved, and speech, print and
 * smart-allocation events are sent. trans loads a cached copy of the order and copies the
 * request's refund reason into it. afterTransValidate requires that copy to exist, and doBusiness
 * relies on it and stores the affected device ids on the refund model. event then builds four
 * outgoing messages, two of which are addressed to those device ids.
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
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderRefundModel;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @FileName: OrderRefundProcessor
 * @Description: 订单退款处理器
 */
@Component
public class OrderRefundProcessor extends BaseOrderOperateProcessor<OrderRefundModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    /**
     * Only the order id, reason and open time are used from the parsed request order; everything
     * else comes from the cached copy.
     */
    @Override
    protected OrderRefundModel trans(OrderOperateRequest request, ParamContext paramContext) {
        OrderRefundModel orderRefundModel = new OrderRefundModel();
        OrderModel orderModel = JsonUtil.parseObject(request.getData(), OrderModel.class);
        // 查询订单
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(orderModel.getOrderId());
        // 订单退款 退款原因填充
        if (completeOrder != null && completeOrder.getOrderModel() != null) {
            // The reason is written into the cached copy so that buildRefundDishModel can give it
            // to every refunded item, and so that refundOrder receives it with the order.
            completeOrder.getOrderModel().setReason(orderModel.getReason());
        }
        orderRefundModel.setCompleteOrder(completeOrder);
        // 开台时间
        orderRefundModel.setOrderOpenTime(DateUtil.format(orderModel.getOpenTime()));
        orderRefundModel.setOperateTime(request.getOperateTime());
        orderRefundModel.setUserInfo(request.getUserInfo());
        return orderRefundModel;
    }

    /**
     * The error code depends on the request's open time: ORDER_EXPIRE if isOrderExpire reports it
     * as expired, otherwise ORDER_NOT_EXIST.
     */
    @Override
    protected void afterTransValidate(OrderRefundModel orderRefundModel, ParamContext paramContext) {
        boolean isOrderExpire = isOrderExpire(orderRefundModel.getOrderOpenTime());
        AssertUtil.isNotNull(orderRefundModel.getCompleteOrder(), isOrderExpire ?
                CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    /**
     * Refunds the dishes, marks the order refunded, saves it, then sends speech, print and
     * smart-allocation events. The dish step runs only when the order has items.
     */
    @Override
    protected Boolean doBusiness(OrderRefundModel orderRefundModel, ParamContext paramContext) {
        CompleteOrderModel completeOrder = orderRefundModel.getCompleteOrder();
        OrderModel orderModel = completeOrder.getOrderModel();
        List<String> orderIds = Collections.singletonList(orderModel.getOrderId());
        paramContext.set("ORDER_IDS", orderIds);
        // 获取订单菜品数据
        List<OrderItemModel> orderItemModels = completeOrder.getOrderItemList();
        // 1、退菜
        RefundDishModel refundDishModel = null;
        // A fresh event model is created here so that the send calls below still get a non-null
        // model when the order has no items and refundDish is skipped.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            refundDishModel = buildRefundDishModel(completeOrder, orderItemModels);
            fulfillEventModel = fulfillOrderService.refundDish(refundDishModel);
            // Both device-id lists are taken from the dish model after refundDish has run, and
            // event reads them to address its client messages. If the order has no items, they are
            // never set.
            orderRefundModel.setDeviceIds(refundDishModel.getDeviceIds());
            orderRefundModel.setRefundTipDeviceIds(refundDishModel.getRefundTipDeviceIds());
        }
        // 2、FulfillOrderService#refundOrder 更新订单信息
        fulfillOrderService.refundOrder(orderRefundModel.getCompleteOrder().getOrderModel());

        // 3、保存订单
        orderService.saveOrderToTemp(orderRefundModel.getCompleteOrder());

        // 4、打印、语音
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // 5、智能分单事件
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return Boolean.TRUE;
    }


    /**
     * Builds one refund entry per item that is still active and not already refunded. Each entry
     * uses the full item quantity and the order-level reason. For example, of three items where
     * one has a refund flag of Y and one a status flag of N, only the third is refunded.
     */
    private RefundDishModel buildRefundDishModel(CompleteOrderModel completeOrder, List<OrderItemModel> orderItemModels) {
        RefundDishModel refundDishModel = new RefundDishModel();
        refundDishModel.setOrderId(completeOrder.getOrderModel().getOrderId());
        refundDishModel.setOrderNo(completeOrder.getOrderModel().getOrderNo());
        refundDishModel.setCompleteOrder(completeOrder);
        refundDishModel.setOrderItems(ListUtil.list(false));
        // 跳过已退菜和无效的订单项，其余订单项全部退菜
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.Y.getCode())
                    || StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            RefundOrderItemModel refundOrderItemModel = new RefundOrderItemModel();
            // The item's own id fills both the item id and the refund item id.
            refundOrderItemModel.setOrderItemId(orderItemModel.getOrderItemId());
            refundOrderItemModel.setRefundOrderItemId(orderItemModel.getOrderItemId());
            refundOrderItemModel.setItemNum(orderItemModel.getItemNum());
            refundOrderItemModel.setRefundReason(completeOrder.getOrderModel().getReason());
            refundDishModel.getOrderItems().add(refundOrderItemModel);
        }
        return refundDishModel;
    }

    /**
     * Returns four messages in this order: a bill upload, a fulfillment push, a fulfillment-change
     * push to the devices touched by the refund, and a refund-tip push to the tip devices. Each
     * client push gets its own random message id.
     */
    @Override
    public List<EventMessage> event(OrderRefundModel orderRefundModel, ParamContext paramContext) {
        // 账单服务
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        // 推送
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        // 履约推送
        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(orderRefundModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);

        // 提示消息
        EventMessage refundDishMsg = new EventMessage<>();
        MessageDTO<String> messageTipDTO = new MessageDTO<>();
        messageTipDTO.setBizType(MessageBizTypeEnum.REFUND_DISH_TIP);// 处理退菜标识
        messageTipDTO.setDeviceIdList(orderRefundModel.getRefundTipDeviceIds());
        messageTipDTO.setMsgId(UUIDUtil.generateRandomUUID());
        refundDishMsg.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        refundDishMsg.setData(messageTipDTO);
        return ListUtil.toList(uploadEventMessage, pushFulfillEventMessage, fulfillChangeEventMessage, refundDishMsg);
    }
}
