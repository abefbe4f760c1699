/*
 * Mutable holder that extends OrderOperateBaseModel with a device id, a station id, the order
 * items to stroke, and lists of complete orders, orders, order items and task flows. Lombok
 * generates every getter and setter.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class StrokeByStationModel extends OrderOperateBaseModel {

    private String deviceId;
    
    private Long stationId;
    
    private List<OrderItemModel> strokeOrderItems;
    
    /**
     * Lombok derives getCompleteOrders and setCompleteOrders from this capitalised field name.
     */
    private List<CompleteOrderModel> CompleteOrders;
    
    private List<OrderModel> orderModels;
    
    private List<OrderItemModel> orderItemModels;
    
    private List<TaskFlowModel> taskFlowModels;
    
}
