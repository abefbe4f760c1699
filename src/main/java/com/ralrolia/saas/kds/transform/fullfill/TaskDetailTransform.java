/*
 * Declares conversions for task details. It maps TaskDetailDO and TaskDetailModel both ways, with
 * plain and Sync model-to-DO variants. It copies one model or a list, with or without task flows.
 * Two builders assemble a TaskDetailModel: one from a task and an order item, the other merging
 * items, the task, flows and flow details.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;

/**
 * TaskDetail Transform
 *
 */
public interface TaskDetailTransform {

    TaskDetailModel transTaskDetailDoToModel(TaskDetailDO taskDetailDO);

    List<TaskDetailModel> transTaskTailDosToModels(List<TaskDetailDO> taskDetailDOS);

    TaskDetailDO transTaskDetailModelToDo(TaskDetailModel taskDetailModel);

    /**
     * Has the same types as transTaskDetailModelToDo; the Sync prefix is the only difference a
     * caller can see.
     */
    TaskDetailDO transSyncTaskDetailModelToDo(TaskDetailModel taskDetailModel);

    List<TaskDetailDO> transTaskDetailsModelToDos(List<TaskDetailModel> taskDetailModels);

    List<TaskDetailDO> transSyncTaskDetailsModelToDos(List<TaskDetailModel> taskDetailModels);

    TaskDetailModel copyTaskDetailsModel(TaskDetailModel taskDetailModel);

    /**
     * Shares its parameter and return type with copyTaskDetailsModel, so either compiles in place
     * of the other; choose deliberately between them.
     */
    TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel taskDetailModel);

    /**
     * List form of copyTaskDetailsModel; no list form is declared for the except-task-flow copy.
     */
    List<TaskDetailModel> copyTaskDetailsModels(List<TaskDetailModel> taskDetailModels);

    /**
     * Needs both the task and the order item. mergeTaskDetailModel below also takes the item list,
     * task flows and flow details.
     */
    TaskDetailModel buildTaskDetailModel(TaskModel taskModel, OrderItemModel orderItemModel);

    /**
     * 合并TaskDetailModel
     *
     * @param orderItemModel
     * @param orderItemModels
     * @param taskModel
     * @param taskFlowModels
     * @param taskFlowDetailModels
     * @return
     */
    TaskDetailModel mergeTaskDetailModel(OrderItemModel orderItemModel,
                                         List<OrderItemModel> orderItemModels,
                                         TaskModel taskModel,
                                         List<TaskFlowModel> taskFlowModels,
                                         List<TaskFlowDetailModel> taskFlowDetailModels);
}
