/*
 * Holds a list of task flows and a list of completed orders on top of the base model, with
 * Lombok's @Data generating the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.fulfill.refund;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

@Data
public class ReadRefundItemModel extends BaseModel {

    private List<TaskFlowModel> taskFlowList;

    List<CompleteOrderModel> completeOrders;

}
