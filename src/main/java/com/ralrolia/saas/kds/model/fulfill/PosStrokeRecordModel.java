/*
 * Records a POS stroke against a kitchen order item: the order and kitchen order ids, both item
 * ids, the quantity, the affected task flows, and the operator with their source.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class PosStrokeRecordModel extends BaseModel {
    private String orderId;

    private String kitchenOrderId;

    private String orderItemId;

    private String kitchenOrderItemId;

    private BigDecimal itemNum;

    private List<TaskFlowModel> taskFlows;

    private String operatorId;

    private String operatorName;

    private String operatorSource;
}
