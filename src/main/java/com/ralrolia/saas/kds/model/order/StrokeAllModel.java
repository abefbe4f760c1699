/*
 * Bundles the data for striking dishes in bulk: complete orders, orders, items and task flows,
 * along with the acting device and user.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

@Data
public class StrokeAllModel extends OrderOperateBaseModel {

    private List<CompleteOrderModel> completeOrders;

    private List<OrderModel> orderModels;

    private List<OrderItemModel> orderItemModels;

    private List<TaskFlowModel> taskFlowModels;

    private String deviceId;

    private UserInfo userInfo;

}
