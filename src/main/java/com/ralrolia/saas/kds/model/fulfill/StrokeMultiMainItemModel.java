/*
 * Mutable holder that extends OrderOperateBaseModel for stroking one main order item at a station,
 * with its quantity, order and complete order.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class StrokeMultiMainItemModel extends OrderOperateBaseModel {

    private String deviceId;

    private Long stationId;

    private OrderItemModel mainOrderItem;

    /**
     * A BigDecimal with no default, so it is null until set.
     */
    private BigDecimal strokeNum;

    private OrderModel orderModel;

    private CompleteOrderModel completeOrder;
}
