/*
 * Converts kitchen tasks between TaskDO and TaskModel and builds new task models, either for an
 * order or as a merged task for a divided order item. Model-to-DO conversion fills the creation
 * time, status flag and env only when they are empty and always refreshes the modified time, while
 * the sync variants pass the mapper output through unchanged. Merging hands the construction of
 * its single task detail to the injected TaskDetailTransform, which receives the freshly built
 * task.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.TaskCovert;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 厨房任务 转换器实现
 *
 */
@Component
public class TaskTransformImpl implements TaskTransform {

    /**
     * This supplies the task detail that mergeTaskModel attaches to a merged task.
     */
    @Autowired
    private TaskDetailTransform taskDetailTransform;

    @Override
    public TaskModel transTaskDoToModel(TaskDO taskDO) {
        TaskModel taskModel = TaskCovert.INSTANCE.covertTaskDoToModel(taskDO);
        return taskModel;
    }

    @Override
    public List<TaskModel> transTaskDosToModels(List<TaskDO> taskDOs) {
        // Unlike the flow detail transformer, empty input returns a new list from
        // ListUtil.list(false), which is the same kind of list used for non-empty results.
        if (CollectionUtil.isEmpty(taskDOs)) {
            return ListUtil.list(false);
        }
        List<TaskModel> taskModels = ListUtil.list(false);
        for (TaskDO taskDO : taskDOs) {
            taskModels.add(transTaskDoToModel(taskDO));
        }
        return taskModels;
    }

    @Override
    public TaskDO transTaskModelToDo(TaskModel taskModel) {
        TaskDO taskDO = TaskCovert.INSTANCE.covertTaskModelToDo(taskModel);
        // The defaulting matches the flow detail transformer: only empty fields are filled,
        // gmtModified is always reset, and env needs the local server context.
        if (ObjectUtil.isNull(taskDO.getGmtCreate())) {
            taskDO.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(taskDO.getStatusFlag())) {
            taskDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(taskDO.getEnv())) {
            taskDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        taskDO.setGmtModified(new Date());
        return taskDO;
    }

    /**
     * No defaults or timestamps are applied, so empty fields stay empty in the DO.
     */
    @Override
    public TaskDO transSyncTaskModelToDo(TaskModel taskModel) {
        return TaskCovert.INSTANCE.covertTaskModelToDo(taskModel);
    }

    @Override
    public List<TaskDO> transTaskModelsToDos(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.list(false);
        }
        List<TaskDO> taskDos = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            taskDos.add(transTaskModelToDo(taskModel));
        }
        return taskDos;
    }

    @Override
    public List<TaskDO> transSyncTaskModelsToDos(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.list(false);
        }
        List<TaskDO> taskDos = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            taskDos.add(transSyncTaskModelToDo(taskModel));
        }
        return taskDos;
    }

    @Override
    public TaskModel buildTask(OrderModel orderModel) {
        TaskModel taskModel = new TaskModel();
        // The task gets a generated FULFILL_TASK id, an empty detail list, both timestamps set to
        // now, status Y and save type INSERT, so it is ready to be persisted as a new row.
        taskModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK, null));
        taskModel.setBrandId(orderModel.getBrandId());
        taskModel.setShopId(orderModel.getShopId());
        taskModel.setTaskDetailModels(ListUtil.list(false));
        taskModel.setGmtCreate(new Date());
        taskModel.setGmtModified(new Date());
        // 环境
        taskModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        taskModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        BaseModelUtil.setSaveType(taskModel, SaveTypeEnum.INSERT.getCode());
        return taskModel;
    }

    /**
     * This builds the task shell for a divided order item, with an id of DIVIDE_ followed by the
     * order item id. Unlike the public overload, it sets no timestamps, env or save type.
     */
    private TaskModel buildTask(OrderItemModel orderItemModel) {
        TaskModel taskModel = new TaskModel();
        taskModel.setId("DIVIDE_" + orderItemModel.getOrderItemId());
        taskModel.setBrandId(orderItemModel.getBrandId());
        taskModel.setShopId(orderItemModel.getShopId());
        taskModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        taskModel.setTaskDetailModels(ListUtil.list(false));
        return taskModel;
    }

    @Override
    public TaskModel mergeTaskModel(OrderItemModel divideParentItem, List<OrderItemModel> divideItems
            , List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels) {
        // The task is built first so that mergeTaskDetailModel can receive the task it belongs to.
        TaskModel taskModel = buildTask(divideParentItem);
        TaskDetailModel taskDetailModel = taskDetailTransform.mergeTaskDetailModel(divideParentItem, divideItems, taskModel, taskFlowModels, taskFlowDetailModels);
        // This replaces the empty list set by buildTask with a list that holds only the merged
        // detail.
        taskModel.setTaskDetailModels(ListUtil.toList(taskDetailModel));
        return taskModel;
    }

}
