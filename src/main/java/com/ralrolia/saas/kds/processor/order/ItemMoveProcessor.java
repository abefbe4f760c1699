/*
 * Moves items from a source order to a destination order. trans loads both cached orders and
 * records each one's kitchen order id only when that order is found. afterTransValidate uses those
 * ids to require both orders, with a separate expired-or-missing code for each. doBusiness can
 * first split the moved items off the source order, then performs the move. It saves both orders
 * to the temp store and forwards the speech and print events from the move.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemMoveProcessor extends BaseOrderOperateProcessor<MoveDishModel> {

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Override
    protected MoveDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        MoveDishModel moveDishModel = JsonUtil.parseObject(request.getData(), MoveDishModel.class);
        CompleteOrderModel srcCompleteOrder = orderService.queryOrderFromCacheAndCopy(moveDishModel.getSrcOrderId());
        CompleteOrderModel destCompleteOrder = orderService.queryOrderFromCacheAndCopy(moveDishModel.getDestOrderId());
        // The kitchen id and the order model are set together, so a blank kitchen id later means
        // that side's order was not found.
        if (srcCompleteOrder != null && srcCompleteOrder.getOrderModel() != null) {
            moveDishModel.setSrcKitchenOrderId(srcCompleteOrder.getOrderModel().getId());
            moveDishModel.setSrcCompleteOrderModel(srcCompleteOrder);
        }
        if (destCompleteOrder != null && destCompleteOrder.getOrderModel() != null) {
            moveDishModel.setDestKitchenOrderId(destCompleteOrder.getOrderModel().getId());
            moveDishModel.setDestCompleteOrderModel(destCompleteOrder);
        }
        moveDishModel.setBrandId(request.getBrandId());
        moveDishModel.setShopId(request.getShopId());
        moveDishModel.setOperateTime(request.getOperateTime());
        moveDishModel.setUserInfo(request.getUserInfo());
        return moveDishModel;
    }

    @Override
    protected void afterTransValidate(MoveDishModel moveDishModel, ParamContext paramContext) {
        // Source expiry uses getOrderOpenTime and destination expiry uses getDestOrderOpenTime.
        // The source is checked first, so an expired source with a missing destination fails with
        // ORDER_EXPIRE from the source check.
        boolean isSrcOrderExpire = isOrderExpire(moveDishModel.getOrderOpenTime());
        boolean isDestOrderExpire = isOrderExpire(moveDishModel.getDestOrderOpenTime());
        AssertUtil.isNotBlank(moveDishModel.getSrcKitchenOrderId(), isSrcOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
        AssertUtil.isNotBlank(moveDishModel.getDestKitchenOrderId(), isDestOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(MoveDishModel moveDishModel, ParamContext paramContext) {
        // Both ids are recorded because both orders change.
        List<String> orderIds = Arrays.asList(moveDishModel.getSrcOrderId(), moveDishModel.getDestOrderId());
        //记录订单号
        paramContext.set(ORDER_SYNC_KEY, orderIds);
        // When onpos is set, the moved items are first divided off the source order, using a model
        // built here from the source ids, brand, shop and the move's item list.
        if (moveDishModel.isOnpos()) {
            DivideDishModel divideDishModel = new DivideDishModel();
            divideDishModel.setOrderId(moveDishModel.getSrcOrderId());
            divideDishModel.setOrderNo(moveDishModel.getSrcOrderNo());
            divideDishModel.setOrderItems(moveDishModel.getMoveOrderItems());
            divideDishModel.setBrandId(moveDishModel.getBrandId());
            divideDishModel.setShopId(moveDishModel.getShopId());
            fulfillOrderService.divideDish(divideDishModel, Boolean.FALSE);
        }
        // Only the move's events are forwarded; the result of the divideDish call above is not
        // used.
        FulfillEventModel fulfillEventModel = fulfillOrderService.moveDish(moveDishModel, Boolean.TRUE, Boolean.TRUE);
        // Saves both order models attached in trans, source first then destination.
        orderService.saveOrdersToTemp(Arrays.asList(moveDishModel.getSrcCompleteOrderModel(), moveDishModel.getDestCompleteOrderModel()));
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        //发送出单事件
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return Boolean.TRUE;
    }

}
