/*
 * Turns a repay request into a new kitchen order and retires the source one. trans parses the
 * request JSON, loads the source order by srcOrderId and clones its order model under the
 * destination order id and number with a newly generated fulfill-order id. afterTransValidate
 * rejects a missing source order, and doBusiness relies on the source and new complete orders that
 * trans set. doBusiness moves any listed items to the new order, marks the source as repaid and
 * broken, saves both orders to temp, and sends the speech and ticket print events from the move.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderRepayModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderRepayProcessor extends BaseOrderOperateProcessor<OrderRepayModel> {

    @Autowired
    private FulfillOrderService fulFillOrderService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private SpeechEventService speechEventService;
    @Autowired
    private PrintEventService printEventService;

    @Override
    protected OrderRepayModel trans(OrderOperateRequest request, ParamContext paramContext) {
        OrderRepayModel orderRepayModel = JsonUtil.parseObject(request.getData(), OrderRepayModel.class);
        // The lookup may return null; that case is not rejected here but left for
        // afterTransValidate, which fails with an error code.
        CompleteOrderModel srcCompleteOrder = orderService.queryOrderFromCacheAndCopy(orderRepayModel.getSrcOrderId());
        CompleteOrderModel newCompleteOrder = null;
        // A new order is built only when both the source complete order and its order model are
        // present; otherwise newCompleteOrder stays null.
        if (ObjectUtil.isNotNull(srcCompleteOrder) && ObjectUtil.isNotNull(srcCompleteOrder.getOrderModel())) {
            // Only the order model is carried into the new complete order; no other part of the
            // source complete order is copied across here.
            OrderModel newOrder = orderTransform.copy(srcCompleteOrder.getOrderModel());
            // A fresh fulfill-order id keeps the new kitchen order from reusing the source order's
            // id, which buildMoveDishModel passes on as the destination kitchen order id.
            newOrder.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER, null));
            newOrder.setOrderId(orderRepayModel.getDestOrderId());
            newOrder.setOrderNo(orderRepayModel.getDestOrderNo());
            newCompleteOrder = new CompleteOrderModel();
            newCompleteOrder.setOrderModel(newOrder);
        }
        orderRepayModel.setBrandId(request.getBrandId());
        orderRepayModel.setShopId(request.getShopId());
        orderRepayModel.setSrcCompleteOrderModel(srcCompleteOrder);
        orderRepayModel.setNewCompleteOrderModel(newCompleteOrder);
        orderRepayModel.setOperateTime(request.getOperateTime());
        orderRepayModel.setUserInfo(request.getUserInfo());
        return orderRepayModel;
    }

    @Override
    protected void afterTransValidate(OrderRepayModel orderRepayModel, ParamContext paramContext) {
        // The same null check yields ORDER_EXPIRE when the order's open time counts as expired,
        // and ORDER_NOT_EXIST otherwise.
        boolean isOrderExpire = isOrderExpire(orderRepayModel.getOrderOpenTime());
        AssertUtil.isNotNull((orderRepayModel.getSrcCompleteOrderModel()), isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(OrderRepayModel orderRepayModel, ParamContext paramContext) {
        List<String> orderIds = Arrays.asList(orderRepayModel.getSrcOrderId(), orderRepayModel.getDestOrderId());
        // Both the source and destination order ids are stored in the shared context under
        // ORDER_IDS for any later step that reads it.
        paramContext.set("ORDER_IDS", orderIds);
        // An empty event model is the default, so the send calls below still run when no items
        // were given and no dishes were moved.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        if (CollectionUtil.isNotEmpty(orderRepayModel.getOrderItems())) {
            MoveDishModel moveDishModel = buildMoveDishModel(orderRepayModel);
            fulfillEventModel = fulFillOrderService.moveDish(moveDishModel, Boolean.FALSE, Boolean.FALSE);
            // The device ids are read back from moveDishModel after moveDish, so the values are
            // whatever is on that model once the move has run.
            orderRepayModel.setDeviceIds(moveDishModel.getDeviceIds());
        }
        orderRepay(orderRepayModel);
        // Both orders are saved together in one call, so the source order's repay status and the
        // new order end up in temp storage at the same time.
        orderService.saveOrdersToTemp(Arrays.asList(orderRepayModel.getSrcCompleteOrderModel(), orderRepayModel.getNewCompleteOrderModel()));
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        return Boolean.TRUE;
    }

    public void orderRepay(OrderRepayModel orderRepayModel) {
        //设置原单状态异常
        OrderModel srcOrderModel = orderRepayModel.getSrcCompleteOrderModel().getOrderModel();
        // The source order is marked as repaid and its fulfilment as broken, and its save type is
        // set to update.
        srcOrderModel.setOrderStatus(OrderStatusEnum.REPAY.getCode());
        srcOrderModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
        BaseModelUtil.setSaveType(srcOrderModel, SaveTypeEnum.UPDATE.getCode());
    }

    private MoveDishModel buildMoveDishModel(OrderRepayModel orderRepayModel) {
        MoveDishModel moveDishModel = new MoveDishModel();
        moveDishModel.setBrandId(orderRepayModel.getBrandId());
        moveDishModel.setShopId(orderRepayModel.getShopId());
        moveDishModel.setSrcOrderId(orderRepayModel.getSrcOrderId());
        moveDishModel.setSrcOrderNo(orderRepayModel.getSrcOrderNo());
        moveDishModel.setDestOrderId(orderRepayModel.getDestOrderId());
        moveDishModel.setDestOrderNo(orderRepayModel.getDestOrderNo());
        moveDishModel.setMoveOrderItems(orderRepayModel.getOrderItems());
        // These are the kitchen-side ids: the source order's existing id and the id generated for
        // the new order in trans, not the request's order ids.
        moveDishModel.setSrcKitchenOrderId(orderRepayModel.getSrcCompleteOrderModel().getOrderModel().getId());
        moveDishModel.setDestKitchenOrderId(orderRepayModel.getNewCompleteOrderModel().getOrderModel().getId());
        moveDishModel.setSrcCompleteOrderModel(orderRepayModel.getSrcCompleteOrderModel());
        moveDishModel.setDestCompleteOrderModel(orderRepayModel.getNewCompleteOrderModel());
        return moveDishModel;
    }
}
