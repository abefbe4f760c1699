/*
 * Sends chosen dishes of one order to the kitchen. trans parses the request JSON into a
 * NotifyKitchenModel, loads a cached copy of the order, and collects the requested items plus
 * their combo child items and divided items. afterTransValidate rejects the request when the order
 * was not found, and doBusiness passes the prepared model to FulfillOrderService.notifyKitchen.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.NotifyKitchenModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 通知厨房处理器
 */
@Component
public class NotifyKitchenProcessor extends BaseOrderOperateProcessor<NotifyKitchenModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Override
    protected NotifyKitchenModel trans(OrderOperateRequest request, ParamContext paramContext) {
        NotifyKitchenModel notifyKitchenModel = JsonUtil.parseObject(request.getData(), NotifyKitchenModel.class);
        notifyKitchenModel.setOperateTime(request.getOperateTime());
        notifyKitchenModel.setUserInfo(request.getUserInfo());

        //查询订单
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(notifyKitchenModel.getOrderId());
        // On a cache miss orderModel stays unset, and afterTransValidate turns that into an
        // expired or not-found error.
        if (completeOrder != null) {
            notifyKitchenModel.setOrderModel(completeOrder.getOrderModel());
        }

        //查询需通知的菜品，以及其套餐子菜和拆分菜
        List<OrderItemModel> items = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, notifyKitchenModel.getOrderItemIds());

        // Combo items among the selected ones are expanded: their child items are found by parent
        // ID, so notifying a combo also notifies its components.
        List<OrderItemModel> childItems = CompleteOrderHelper.getOrderItemsByParentIds(completeOrder, OrderItemHelper.getComboItemIds(items));


        // Items that were divided are also gathered by their divide parent IDs, so every split
        // portion of a selected dish is included.
        List<OrderItemModel> splitMenu = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrder, OrderItemHelper.getDivideParentIds(items));

        // The result lists the selected items first, then combo children, then split items. Each
        // group is added only when non-empty, so a null or empty helper result is skipped without
        // error.
        List<OrderItemModel> orderItemModels = ListUtil.list(false);

        if(CollectionUtil.isNotEmpty(items)){
            orderItemModels.addAll(items);
        }

        if(CollectionUtil.isNotEmpty(childItems)){
            orderItemModels.addAll(childItems);
        }

        if(CollectionUtil.isNotEmpty(splitMenu)){
            orderItemModels.addAll(splitMenu);
        }

        notifyKitchenModel.setOrderItemModels(orderItemModels);

        return notifyKitchenModel;
    }

    @Override
    protected void afterTransValidate(NotifyKitchenModel notifyKitchenModels, ParamContext paramContext) {
        // Uses the open time parsed from the request JSON; it only decides between ORDER_EXPIRE
        // and ORDER_NOT_EXIST when the order is missing.
        boolean isOrderExpire = isOrderExpire(notifyKitchenModels.getOrderOpenTime());
        // 订单是否存在
        AssertUtil.isNotNull(notifyKitchenModels.getOrderModel(),
                isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(NotifyKitchenModel notifyKitchenModel, ParamContext paramContext) {
       return fulfillOrderService.notifyKitchen(notifyKitchenModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(OrderOperateRequest request, ParamContext paramContext) {
        return null;
    }

}
