/*
 * Accumulates the outputs of a stroke operation for later follow-up: task flows to check, urged
 * task flows, batch numbers, print tickets, order items, item records, task flow details and POS
 * records. Every collection is created with the instance, so the add methods and direct list
 * access can append without a null check. Lombok @Data adds accessors, equals, hashCode and
 * toString over all fields, and a setter replaces a whole collection.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class StrokeItemResultModel {

    /**
     * 第一个是这个的划单
     */
    private List<TaskFlowModel> firstTaskCheckTask = ListUtil.list(false);

    /**
     * 催单的划菜需要给通知
     */
    private List<TaskFlowModel> urgingTaskFlowIds = ListUtil.list(false);

    /**
     * 批次出品完了要给通知
     */
    private Set<String> checkPriorityBatchNo = new HashSet<>();

    /**
     * 出品完了要通知出票的
     */
    private List<PrintPassItemModel> passItemTicket = ListUtil.list(false);

    /**
     * Holds PrintPassItemModel entries apart from passItemTicket, so the two ticket groups can be
     * read separately.
     */
    private List<PrintPassItemModel> passFulfillingItemTicket = ListUtil.list(false);

    /**
     * 出品完成后的异步消息
     */
    private List<OrderItemModel> kitchenOrderItemIds = ListUtil.list(false);

    /**
     * 实时领用表需要的
     */
    private List<StrokeItemRecordModel> strokeItemRecords = ListUtil.list(false);

    /**
     * Starts as an empty list like the other collections.
     */
    private List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);

    private List<PosStrokeRecordModel> posStrokeRecordModels = ListUtil.list(false);

    /**
     * A null taskFlow is ignored, so this method never puts null into the list.
     */
    public void addFirstTaskCheckTask(TaskFlowModel taskFlow) {
        if (ObjectUtil.isNull(taskFlow)) {
            return;
        }
        firstTaskCheckTask.add(taskFlow);
    }

    /**
     * Adds taskFlow only when orderItem is non-null and its urging flag equals the Y code. For
     * example, a flag of Y adds the task flow and a flag of N skips it. taskFlow itself is added
     * as passed.
     */
    public void addUrgingTaskFlowId(OrderItemModel orderItem, TaskFlowModel taskFlow) {
        if (ObjectUtil.isNull(orderItem)) {
            return;
        }
        if (StringUtil.equals(orderItem.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
            urgingTaskFlowIds.add(taskFlow);
        }
    }
}
