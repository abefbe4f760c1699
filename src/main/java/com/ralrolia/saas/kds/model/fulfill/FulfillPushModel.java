/*
 * Bundles the lists sent together in one fulfillment push: complete orders, orders, order items,
 * task flows and flow details. Lombok @Data builds the accessors, and equality leaves out
 * BaseModel fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

@Data
public class FulfillPushModel extends BaseModel {

    /**
     * Unlike the other fields this one has no private modifier, so classes in the same package can
     * also reach it directly.
     */
    List<CompleteOrderModel> completeOrderModels;

    private List<OrderModel> orders;

    private List<OrderItemModel> orderItems;

    private List<TaskFlowModel> flows;

    private List<TaskFlowDetailModel> flowDetails;

}
