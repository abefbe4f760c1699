/*
 * Declares the task-level conversions: stored task records to task models and back, each in single
 * and list form, with a separate sync path for model-to-record conversion. It also builds a task
 * model from a whole order and combines a divided parent item, its divide items, their task flows
 * and flow details into one TaskModel.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;

public interface TaskTransform {

    /**
     * DO转Model
     *
     * @param taskDO
     * @return
     */
    TaskModel transTaskDoToModel(TaskDO taskDO);

    /**
     * DO转Model
     *
     * @param taskDos
     * @return
     */
    List<TaskModel> transTaskDosToModels(List<TaskDO> taskDos);

    /**
     * Model转DO
     *
     * @param taskModel
     * @return
     */
    TaskDO transTaskModelToDo(TaskModel taskModel);

    /**
     * 同步Model转DO
     *
     * @param taskModel
     * @return
     */
    TaskDO transSyncTaskModelToDo(TaskModel taskModel);


    /**
     * Model列表转DO列表
     *
     * @param taskModels
     * @return
     */
    List<TaskDO> transTaskModelsToDos(List<TaskModel> taskModels);

    /**
     * 同步Model列表转DO列表
     *
     * @param taskModels
     * @return
     */
    List<TaskDO> transSyncTaskModelsToDos(List<TaskModel> taskModels);

    TaskModel buildTask(OrderModel orderModel);

    /**
     * divideParentItem and divideItems share the OrderItemModel element type; keep the single
     * parent first.
     */
    TaskModel mergeTaskModel(OrderItemModel divideParentItem, List<OrderItemModel> divideItems, List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels);
}
