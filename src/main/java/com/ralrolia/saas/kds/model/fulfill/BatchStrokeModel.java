/*
 * Bundles the inputs of a batch stroke at one station: the operation type, orders in both complete
 * and plain form, order items, task flows, the pending fulfillment items being stroked and their
 * stroke records.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Only getters and setters are generated and no field has a default, so each list stays null until
 * set; completeOrderModels and orderModels are separate fields filled independently.
 */
@Getter
@Setter
public class BatchStrokeModel extends OrderOperateBaseModel {
    /**
     * 工位id
     */
    private Long stationId;
    /**
     * 操作
     */
    private OperateTypeEnum operateType;
    /**
     * 订单信息
     */
    private List<CompleteOrderModel> completeOrderModels;
    /**
     * 订单信息
     */
    private List<OrderModel> orderModels;
    /**
     * 订单商品
     */
    private List<OrderItemModel> orderItemModels;
    /**
     * 任务流数据
     */
    private List<TaskFlowModel> taskFlowModels;
    /**
     * 划菜的待出餐-商品数据
     */
    private List<StrokeFulfillItemModel> strokeFulfillItemModels;
    /**
     * 划菜商品相关记录
     */
    private List<StrokeItemRecordModel> strokeItemRecordModels;

}
