/*
 * Carries order items, task flows and complete orders together, on top of the operate fields
 * inherited from OrderOperateBaseModel; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.saas.kds.model.allocation;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

@Data
public class SmartAllocationModel extends OrderOperateBaseModel {

    private List<OrderItemModel> orderItemModels;

    private List<TaskFlowModel> taskFlowModes;

    private List<CompleteOrderModel> completeOrders;

}
