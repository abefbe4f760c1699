/*
 * A request to notify the kitchen, made up of a notify type, order id, item ids and content, with
 * optional item, order and complete order models.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class NotifyKitchenModel extends OrderOperateBaseModel{
    //通知类型
    private String notifyType;
    private String orderId;
    private List<String> orderItemIds;
    private String content;
    //额外订单商品模型
    private List<OrderItemModel> orderItemModels;
    //订单模型
    private OrderModel orderModel;
    //全量订单模型
    private CompleteOrderModel completeOrder;
}
