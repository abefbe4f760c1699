/*
 * Holds the order, order item and task flow records that fulfillment card models share; Lombok
 * generates accessors, equality and both constructors.
 */
package com.ralrolia.saas.kds.model.fulfill.domain;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 所有履约卡片Model的顶级基类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FulfillTaskDomainModel {
    private OrderModel orderModel;
    private OrderItemModel orderItemModel;
    private TaskFlowModel taskFlowModel;
}
