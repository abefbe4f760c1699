/*
 * Mutable holder that extends OrderOperateBaseModel for stroking one combo order item at a
 * station. It carries the stroke quantity, a single complete order and order, the related order
 * items and task flows, and lists of StrokeFulfillItemModel and StrokeItemRecordModel entries.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class StrokeComboModel extends OrderOperateBaseModel {

    private String deviceId;

    private Long stationId;

    private OrderItemModel comboOrderItem;

    /**
     * Has no default, so it stays null until it is set.
     */
    private BigDecimal strokeNum;

    private CompleteOrderModel completeOrder;

    private OrderModel orderModel;

    private List<OrderItemModel> orderItemModels;

    private List<TaskFlowModel> taskFlowModels;

    private List<StrokeFulfillItemModel> strokeFulfillItemModels;

    private List<StrokeItemRecordModel> strokeItemRecordModels;

    /**
     * Boolean.FALSE is unboxed, so each new instance starts as false. Lombok names the getter
     * isDivideItem.
     */
    private boolean divideItem = Boolean.FALSE;
}
