/*
 * Groups one refund case: a KDS order item, its meal-out task details and the matching refund
 * item. There are no accessors or Lombok annotations, so the fields stay private.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;

public class FulfillRefundOrderItemModel {

    //Kds包货项
    private OrderItemModel orderItemModel;

    //出餐信息
    private List<TaskDetailModel> taskDetailModels;

    //退货项
    private RefundOrderItemModel refundOrderItemModel;

}
