/*
 * Bundles one order's data for upload: the order, its items, and its task flows with their
 * details, keyed by brand, shop and order number.
 */
package com.ralrolia.saas.kds.model.ops;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

@Data
public class OpsUpLoadOrderModel {
    private String brandId;
    private String shopId;
    private String orderNo;

    /**
     * 其他扩展
     */
    private OrderModel         orderModel;
    private List<OrderItemModel> orderItemModels;
    private List<TaskFlowModel> taskFlowModels;
    private List<TaskFlowDetailModel> taskFlowDetailModels;

}
