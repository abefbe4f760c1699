/*
 * Revokes an earlier dish refund. The request JSON is parsed into a RevokeRefundDishModel and the
 * cached order is attached to it. A missing order is rejected with an expired or not-exist code.
 * The work is then left to FulfillOrderService.revokeRefundDish, whose result this processor
 * returns.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.RevokeRefundDishModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemRevokeRefundProcessor extends BaseOrderOperateProcessor<RevokeRefundDishModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Override
    protected RevokeRefundDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        // Unlike trans in ItemRefundProcessor, brand and shop are not copied from the request
        // here; only the order, operate time and user info are added.
        RevokeRefundDishModel revokeRefundDishModel = JsonUtil.parseObject(request.getData(), RevokeRefundDishModel.class);
        // The result may be null. afterTransValidate raises the error in that case.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(revokeRefundDishModel.getOrderId());
        revokeRefundDishModel.setCompleteOrder(completeOrder);
        revokeRefundDishModel.setOperateTime(request.getOperateTime());
        revokeRefundDishModel.setUserInfo(request.getUserInfo());
        return revokeRefundDishModel;
    }

    @Override
    protected void afterTransValidate(RevokeRefundDishModel revokeRefundDishModel, ParamContext paramContext) {
        boolean isOrderExpire = isOrderExpire(revokeRefundDishModel.getOrderOpenTime());
        // The code is ORDER_EXPIRE when the open time counts as expired, otherwise
        // ORDER_NOT_EXIST. It is raised only when the order is null.
        AssertUtil.isNotNull(revokeRefundDishModel.getCompleteOrder(), isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(RevokeRefundDishModel revokeRefundDishModel, ParamContext paramContext) {
        List<String> syncOrderIds = Collections.singletonList(revokeRefundDishModel.getOrderId());
        // Puts this one order id, as a single-element list, into the shared context under
        // ORDER_IDS, for any later step that reads that key.
        paramContext.set("ORDER_IDS", syncOrderIds);
        return fulfillOrderService.revokeRefundDish(revokeRefundDishModel);
    }

}
