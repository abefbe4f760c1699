/*
 * Splits items of one order into separately fulfilled items. trans parses the request data and
 * attaches the cached order together with brand, shop, operator and operate time.
 * afterTransValidate requires the order to exist and none of the destination item ids to be in it
 * yet. doBusiness runs the split through FulfillOrderService, saves the order to the temp store
 * and forwards the speech and ticket print events it returns.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemDivideProcessor extends BaseOrderOperateProcessor<DivideDishModel> {

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;


    @Override
    protected DivideDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        //解析请求数据
        DivideDishModel divideDishModel = JsonUtil.parseObject(request.getData(), DivideDishModel.class);
        //从缓存查询订单副本
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(divideDishModel.getOrderId());
        // Attached even when null, so afterTransValidate can report the missing order with the
        // right error code.
        divideDishModel.setCompleteOrder(completeOrder);
        divideDishModel.setBrandId(request.getBrandId());
        divideDishModel.setShopId(request.getShopId());
        divideDishModel.setOperateTime(request.getOperateTime());
        divideDishModel.setUserInfo(request.getUserInfo());
        return divideDishModel;
    }

    @Override
    protected void afterTransValidate(DivideDishModel divideDishModel, ParamContext paramContext) {
        // A blank or unparseable open time counts as not expired, so a missing order then reports
        // ORDER_NOT_EXIST.
        boolean isOrderExpire = isOrderExpire(divideDishModel.getOrderOpenTime());
        AssertUtil.isNotNull(
                divideDishModel.getCompleteOrder(),
                isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
        // Looks up the destination item ids inside the order; any match means those items already
        // exist, and the request is rejected as illegal.
        List<OrderItemModel> orderItems = CompleteOrderHelper.getOrderItemByOrderItemId(divideDishModel.getCompleteOrder(), divideDishModel.getDestOrderItemIds());
        AssertUtil.isTrue(CollectionUtil.isEmpty(orderItems), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "履约Item已拆出");
    }

    @Override
    protected Boolean doBusiness(DivideDishModel divideDishModel, ParamContext paramContext) {
        // The FALSE flag matches what ItemMoveProcessor passes when it divides items before a
        // move.
        FulfillEventModel fulfillEventModel = fulfillOrderService.divideDish(divideDishModel, Boolean.FALSE);
        CompleteOrderModel completeOrder = divideDishModel.getCompleteOrder();
        // Saves the order object attached in trans; divideDish returns only the events, not an
        // order.
        orderService.saveOrderToTemp(completeOrder);
        // Speech events go out first, then ticket print events, both taken from the divideDish
        // result.
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        //发送出单事件
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return Boolean.TRUE;
    }



}
