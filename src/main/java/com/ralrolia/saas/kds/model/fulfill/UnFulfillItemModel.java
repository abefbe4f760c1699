/*
 * Bundles an order line with its order, its task flows and a BigDecimal quantity; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class UnFulfillItemModel {

    private OrderModel orderModel;
    private OrderItemModel orderItemModel;
    private List<TaskFlowModel> taskFlowModels;

    // 还可以制作数量
    private BigDecimal umMakeNum;
}
