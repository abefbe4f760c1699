/*
 * Holds one order with its items, tasks, task details, task flows and task flow details as a
 * single upload payload, with Lombok generating each accessor.
 */
package com.ralrolia.saas.kds.model.upload;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import lombok.Getter;
import lombok.Setter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Setter
@Getter
public class FulfillOrderUploadModel {

    /**
     * Starts null until set, while each collection below starts empty rather than null.
     */
    private OrderModel orderModel;
    private List<OrderItemModel> orderItemModels = ListUtil.list(false);
    /**
     * Tasks sit in a HashSet, so adding one equal by TaskModel's equals and hashCode keeps a
     * single entry, unlike the lists here.
     */
    private Set<TaskModel> taskModels = new HashSet<>();
    private List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
    private List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
    private List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);

}
