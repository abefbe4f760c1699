/*
 * Declares the single conversion from a complete order model into an OrderTempDO.
 */
package com.ralrolia.saas.kds.transform.order;

import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

/**
 * @Title: OrderDomainTransform
 * @Description: order domain转换
 */
public interface OrderDomainTransform {

    OrderTempDO toOrderTempDO(CompleteOrderModel completeOrderModel);
}
