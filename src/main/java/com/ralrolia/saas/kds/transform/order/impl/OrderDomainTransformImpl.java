/*
 * Flattens a complete order into an OrderTempDO. Identifiers and statuses are copied from its
 * inner order model, and the whole complete model is attached. The current server environment code
 * is stamped on both objects.
 */
package com.ralrolia.saas.kds.transform.order.impl;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.order.OrderDomainTransform;

import org.springframework.stereotype.Component;

/**
 * @Title OrderDomainTransformImpl
 * @Description order domain转换
 */
@Component
public class OrderDomainTransformImpl implements OrderDomainTransform {

    @Override
    public OrderTempDO toOrderTempDO(CompleteOrderModel model){
        OrderModel orderModel = model.getOrderModel();
        // This writes the environment code into the caller's order model, which is the same object
        // attached to the temp DO below, so the embedded model carries it too.
        orderModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        OrderTempDO orderTempDO = new OrderTempDO();
        orderTempDO.setOrderId(orderModel.getOrderId());
        orderTempDO.setOrderStatus(orderModel.getOrderStatus());
        orderTempDO.setFulfillStatus(orderModel.getFulfillStatus());
        // The kitchen order id is the model's own id, kept apart from the orderId copied above.
        orderTempDO.setKitchenOrderId(orderModel.getId());
        orderTempDO.setOrderNo(orderModel.getOrderNo());
        orderTempDO.setCompleteOrderModel(model);
        // The fulfill end time is set, as text from DateUtil.format, only when present; otherwise
        // the field keeps its default.
        if(ObjectUtil.isNotNull(orderModel.getFulfillEndTime())){
            orderTempDO.setFulfillEndTime(DateUtil.format(orderModel.getFulfillEndTime()));
        }
        orderTempDO.setShopId(orderModel.getShopId());
        orderTempDO.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        return orderTempDO;
    };
}
